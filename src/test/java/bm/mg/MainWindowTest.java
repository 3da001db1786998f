/*
 * Starts the program through MainWindow.main and checks the shown window from the event thread.
 * start finds the visible MainWindow, and find searches a component tree for a component of a
 * given type. The first test compares the port combo with Driver().getPorts(). The second selects
 * a skin, waits for the properties file at MainWindow.propertiesPath to be written, then restarts
 * with a different skin set and cleared properties, and expects the saved skin to come back.
 */
package bm.mg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;
import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.pushingpixels.substance.api.skin.BusinessSkin;
import org.pushingpixels.substance.api.skin.GraphiteSkin;

public class MainWindowTest {

    /** Starts the program as its main does and hands back the window it shows. */
    static MainWindow start() throws Exception {
        MainWindow.main(new String[0]);
        final MainWindow[] shown = new MainWindow[1];
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                // If more than one MainWindow is visible, the last one in getFrames order is
                // returned. If none is visible, start returns null.
                for (Frame frame : Frame.getFrames()) {
                    if (frame instanceof MainWindow && frame.isVisible()) {
                        shown[0] = (MainWindow) frame;
                    }
                }
            }
        });
        return shown[0];
    }

    /** The first component of the type in the tree under c. */
    static <T> T find(Component c, Class<T> type) {
        // The search is depth-first and checks c itself before its children, so the first match in
        // that order is returned, or null when the tree has none.
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startShowsTheWindowInASkinWithThePorts() throws Exception {
        MainWindow window = start();
        assertTrue(SubstanceLookAndFeel.getCurrentSkin() != null);
        String[] listed = new String[window.portCombo.getItemCount()];
        for (int i = 0; i < listed.length; i++) {
            listed[i] = window.portCombo.getItemAt(i);
        }
        // The items must equal the ports in the same order, not just contain them.
        assertArrayEquals(new Driver().getPorts(), listed);
        window.dispose();
    }

    @Test
    public void chosenSkinIsSavedAndComesBackAtTheNextStart() throws Exception {
        File file = File.createTempFile("skin", ".properties");
        // Deleting the new temp file lets the test use the file's reappearance as the signal that
        // the skin was saved.
        file.delete();
        MainWindow.propertiesPath = file.getPath();
        final MainWindow window = start();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                window.skinCombo.setSelectedItem(new GraphiteSkin().getDisplayName());
            }
        });
        assertEquals(GraphiteSkin.class, SubstanceLookAndFeel.getCurrentSkin().getClass());
        Properties saved = new Properties();
        // Polls for up to 50 × 100 ms, that is 5 s. The extra 200 ms sleep gives the writer time
        // to finish before the file is read.
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(200);
        try (FileInputStream in = new FileInputStream(file)) {
            saved.load(in);
        }
        assertTrue(saved.containsValue(GraphiteSkin.class.getName()));
        window.dispose();

        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                // Switching to another skin and clearing the in-memory properties means the check
                // below passes only if the restart reads GraphiteSkin back from the file.
                SubstanceLookAndFeel.setSkin(new BusinessSkin());
            }
        });
        MainWindow.properties.clear();
        start().dispose();
        assertEquals(GraphiteSkin.class, SubstanceLookAndFeel.getCurrentSkin().getClass());
        file.delete();
    }
}
