/*
 * Checks that ViewResult puts the given text into the dialog's first JTextArea. The dialog is
 * built, read and disposed on the event thread.
 */
package bm.mg;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Test;

public class DlgResultTest {

    @Test
    public void dialogShowsTheTextGivenToViewResult() throws Exception {
        final String[] shown = new String[1];
        // invokeAndWait blocks until the block has run, so shown[0] is set before the assertion. A
        // one-element array is used because the lambda cannot assign a local variable.
        EventQueue.invokeAndWait(() -> {
            dlgResult dialog = new dlgResult(new JFrame(), false);
            dialog.ViewResult("3 bytes");
            shown[0] = MainWindowTest.find(dialog, JTextArea.class).getText();
            dialog.dispose();
        });
        assertEquals("3 bytes", shown[0]);
    }
}
