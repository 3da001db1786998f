/*
 * Runs a PasswordWaiter thread against a PasswordEnter dialog that expects "secret". It checks
 * that the thread keeps waiting while the field holds other text, and that it ends and hides the
 * dialog once the expected text is typed.
 */
package bm.mg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import org.junit.Test;
import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.pushingpixels.substance.api.skin.BusinessSkin;

public class PasswordTest {

    /**
     * Sets the field on the event thread, as Swing requires for changes to components.
     */
    private static void type(PasswordEnter enter, String text) throws Exception {
        EventQueue.invokeAndWait(() -> enter.passwordField.setText(text));
    }

    @Test
    public void threadWaitsUntilThePasswordIsTyped() throws Exception {
        PasswordEnter[] made = new PasswordEnter[1];
        EventQueue.invokeAndWait(() -> {
            SubstanceLookAndFeel.setSkin(new BusinessSkin());
            made[0] = new PasswordEnter(null, "secret");
        });
        PasswordEnter enter = made[0];
        PasswordWaiter waiter = new PasswordWaiter(null, enter);
        waiter.start();
        for (int i = 0; i < 100 && !enter.isVisible(); i++) {
            Thread.sleep(50);
        }
        assertTrue(enter.isVisible());

        type(enter, "wrong");
        // A half-second join that returns with the thread still alive shows that the wrong text
        // did not release it.
        waiter.join(500);
        assertTrue(waiter.isAlive());

        type(enter, "secret");
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertFalse(enter.isVisible());
        EventQueue.invokeAndWait(enter::dispose);
    }
}
