package bm.mg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextArea;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SerialTest {

    static final String PORT = "/dev/ttyUSB47";
    static Process device;
    static BufferedReader heard;

    @BeforeClass
    public static void startDevice() throws Exception {
        device = new ProcessBuilder("python3", "stubs/device.py", PORT).start();
        heard = new BufferedReader(new InputStreamReader(device.getInputStream()));
        heard.readLine();
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        device.destroy();
        device.waitFor();
    }

    /** The next frame that the device stand-in received, as it prints it. */
    static String nextFrame() throws Exception {
        String line = heard.readLine();
        while (!line.startsWith("frame")) {
            line = heard.readLine();
        }
        return line;
    }

    static JTextArea textArea(Container container) {
        for (Component component : container.getComponents()) {
            JTextArea found = component instanceof JTextArea ? (JTextArea) component
                    : component instanceof Container ? textArea((Container) component) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void openTestShowsTheAnswerThenClose() throws Exception {
        final MainWindow window = MainWindowTest.start();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                window.portCombo.setSelectedItem(PORT);
                window.speedCombo.setSelectedIndex(1);
                window.openButtonActionPerformed(null);
                window.testButtonActionPerformed(null);
            }
        });
        assertEquals(PORT, window.portCombo.getSelectedItem());
        assertTrue(window.driver.serialPort.isOpened());
        assertEquals("frame 10 02 04 03 f9 10 03", nextFrame());
        dlgResult shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            for (Window each : Window.getWindows()) {
                if (each instanceof dlgResult && each.isVisible() && each.getOwner() == window) {
                    shown = (dlgResult) each;
                }
            }
        }
        // the answer is the payload 04 03, its checksum and a zero: the hidden format leaves the count
        assertEquals("4", textArea(shown).getText());
        window.closeButtonActionPerformed(null);
        assertFalse(window.driver.serialPort.isOpened());
        shown.dispose();
        window.dispose();
    }

    @Test
    public void framesDoubleDleAndAnswersAreUndoubled() throws Exception {
        final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<byte[]>();
        Driver driver = new Driver();
        assertTrue(driver.openPort(PORT, 2, new EventDriver() {
            public void ResponceManager(byte[] answer) {
                answers.add(answer);
            }

            public void TimeoutResponce() {
            }

            public void ProgressLogo(String text) {
            }
        }));
        driver.Command2Process(new byte[] { 0x10, 0x20 });
        assertEquals("frame 10 02 10 10 20 d0 10 03", nextFrame());
        // the device's ENQ before its DLE STX is skipped; its frame carries 10 20 and the checksum back
        byte[] answer = answers.poll(3, TimeUnit.SECONDS);
        assertArrayEquals(new byte[] { 0x10, 0x20, (byte) 0xd0 }, Arrays.copyOf(answer, 3));
        assertTrue(driver.closePort());
        assertFalse(new Driver().openPort("/dev/null", 1, null));
    }
}
