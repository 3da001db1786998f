package bm.mg;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Test;

public class DlgResultTest {

    static JTextArea textArea(Container container) {
        for (Component child : container.getComponents()) {
            JTextArea found = child instanceof JTextArea ? (JTextArea) child
                    : child instanceof Container ? textArea((Container) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void dialogShowsTheTextGivenToViewResult() throws Exception {
        final String[] shown = new String[1];
        EventQueue.invokeAndWait(() -> {
            dlgResult dialog = new dlgResult(new JFrame(), false);
            dialog.ViewResult("3 bytes");
            shown[0] = textArea(dialog.getContentPane()).getText();
            dialog.dispose();
        });
        assertEquals("3 bytes", shown[0]);
    }
}
