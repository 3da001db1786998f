/*
 * Checks the network path with nothing answering at the given address. A click on the network
 * button brings up an address prompt, and the answer starts a connect run in ConnectTask. Once
 * that connect ends, the window must be back in serial mode with its text pane emptied. A second
 * test calls NetMG707 directly and checks that each request call clears the JSON-parsed flag.
 */
package bm.mg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

public class NetworkTest {

    /**
     * Looks for any thread whose current stack has a frame in ConnectTask itself; frames of its
     * nested or lambda classes carry other class names and are not counted.
     */
    static boolean connectTaskRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            for (StackTraceElement e : stack)
                if (e.getClassName().equals(ConnectTask.class.getName())) return true;
        return false;
    }

    @Test
    public void networkButtonAsksTheAddressAndLeavesTheSerialControlsOnFailure() throws Exception {
        final MainWindow[] w = { MainWindowTest.start() };
        EventQueue.invokeAndWait(() -> {
            // Seeding "old" lets the later empty-text check show that the network path cleared the
            // pane.
            w[0].textPane.setText("old");
            w[0].netButton.doClick();
        });
        final JOptionPane[] pane = new JOptionPane[1];
        // Polls up to 100 times at 100 ms, about ten seconds, for a showing window holding a
        // JOptionPane; the one-element array lets the event-thread lambda hand the pane back.
        for (int i = 0; i < 100 && pane[0] == null; i++) {
            Thread.sleep(100);
            EventQueue.invokeAndWait(() -> {
                for (Window win : Window.getWindows()) if (win.isShowing() && MainWindowTest.find(win, JOptionPane.class) != null) pane[0] = MainWindowTest.find(win, JOptionPane.class);
            });
        }
        EventQueue.invokeAndWait(() -> {
            MainWindowTest.find(pane[0], JTextField.class).setText("127.0.0.1");
            MainWindowTest.find(pane[0], JButton.class).doClick(); // OK comes first
        });
        for (int i = 0; i < 100 && connectTaskRunning(); i++) Thread.sleep(100);
        assertFalse(connectTaskRunning());
        assertEquals("", w[0].textPane.getText());
        assertFalse(w[0].net.JSONparse_done);
        assertTrue(w[0].portCombo.isEnabled() && w[0].speedCombo.isEnabled() && w[0].openButton.isEnabled()
                && w[0].closeButton.isEnabled() && w[0].testButton.isEnabled());
        w[0].dispose();
    }

    @Test
    public void requestsFailAtTheHiddenSchemeBeforeAnyTraffic() {
        NetMG707 net = new NetMG707("127.0.0.1", 80);
        // The flag is set true before each call, so its false value afterwards can only come from
        // that call.
        net.JSONparse_done = true;
        assertEquals("", net.RequestState());
        assertFalse(net.JSONparse_done);
        net.JSONparse_done = true;
        net.Request();
        assertFalse(net.JSONparse_done);
    }
}
