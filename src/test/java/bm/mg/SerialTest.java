/*
 * Drives the serial code against a python3 process that is given PORT and prints each frame or
 * part it receives as a line of hex. That process is started once for the class, and every test
 * reads its output in order through the shared reader. The tests cover the framing of a plain
 * command, the test button's answer dialog and a logo upload in 64-byte parts, each checked
 * against hex the test builds itself.
 */
package bm.mg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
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
        // Blocks until the process prints its first line and discards it, so no test starts before
        // the process has produced output.
        heard.readLine();
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        device.destroy();
        device.waitFor();
    }

    /** The next frame (or part) that the device stand-in received, as it prints it. */
    static String nextFrame() throws Exception {
        return next("frame");
    }

    /**
     * Reads and drops lines until one starts with kind, so lines of other kinds that come before
     * it are lost to later calls.
     */
    static String next(String kind) throws Exception {
        String line = heard.readLine();
        while (!line.startsWith(kind)) {
            line = heard.readLine();
        }
        return line;
    }

    /**
     * The byte sum wraps, and (sum ^ 0xff) + 1 cut to eight bits is its two's complement, so sum
     * plus checksum is zero. For 04 03 the sum 07 gives f8 + 1 = f9, and an empty range gives
     * 0x100, cut to 00. The %02x format prints a negative byte as its unsigned value, such as f0.
     */
    static String hex(byte[] bytes, int from, int to) {
        StringBuilder text = new StringBuilder("part");
        byte sum = 0;
        for (int i = from; i < to; i++) {
            text.append(String.format(" %02x", bytes[i]));
            sum += bytes[i];
        }
        return text.append(String.format(" %02x", (byte) ((sum ^ 0xff) + 1))).toString();
    }

    /**
     * Uploads a logo of width x 8 pixels, dark and light, through MainWindow's logo path and
     * checks that the device gets PrepareImage's bytes in 64-byte parts with their checksums.
     */
    static void uploadLogo(int width) throws Exception {
        final BufferedImage image = new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            // Lights one pixel per column on a diagonal that repeats every eight columns, so the
            // picture is neither all dark nor all light.
            image.setRGB(x, x % 8, 0xFFFFFF);
        }
        final File file = File.createTempFile("logo", ".bmp");
        ImageIO.write(image, "bmp", file);
        final List<String> progress = new ArrayList<String>();
        final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<byte[]>();
        final MainWindow[] made = new MainWindow[1];
        MainWindowTest.start().dispose();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                made[0] = new MainWindow() {
                    public void ProgressLogo(String text) {
                        progress.add(text);
                        super.ProgressLogo(text);
                    }

                    // Answers go only to the queue and skip MainWindow's own handling, so the test
                    // can wait on them.
                    public void ResponceManager(byte[] answer) {
                        answers.add(answer);
                    }
                };
                made[0].portCombo.setSelectedItem(PORT);
                made[0].openButtonActionPerformed(null);
                made[0].uploadLogo(file);
            }
        });
        MainWindow window = made[0];
        // The expected bytes come from PrepareImage on the same in-memory image, not from the file
        // the window loads.
        byte[] logo = new ImageLoad().PrepareImage(image);
        assertEquals("frame 10 02 04 03 f9 10 03", nextFrame());
        // The bound includes logo.length, so a length that is a multiple of 64 expects one last
        // empty part. With 128 bytes, parts start at 0, 64 and 128, and the last prints as "part
        // 00". With 100 bytes, parts start only at 0 and 64, and the second holds 36 bytes.
        for (int from = 0; from <= logo.length; from += 64) {
            assertEquals(hex(logo, from, Math.min(from + 64, logo.length)), next("part"));
        }
        // The device's answer must arrive within three seconds, and by then the upload flag must
        // be cleared.
        assertTrue(answers.poll(3, TimeUnit.SECONDS) != null);
        assertFalse(window.driver.BMPupload);
        // one call a full part, and one more when the last full part ends the file
        assertEquals(logo.length / 64 + (logo.length % 64 == 0 ? 1 : 0), progress.size());
        window.closeButtonActionPerformed(null);
        window.dispose();
        file.delete();
    }

    @Test
    public void logoGoesInPartsAndTheAnswerEndsIt() throws Exception {
        uploadLogo(128);
        uploadLogo(72);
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
        // Polls up to 50 times at 100 ms for a visible result dialog owned by this window.
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            for (Window each : Window.getWindows()) {
                if (each instanceof dlgResult && each.isVisible() && each.getOwner() == window) {
                    shown = (dlgResult) each;
                }
            }
        }
        // the answer is the payload 04 03, its checksum and a zero: the hidden format leaves the count
        assertEquals("4", MainWindowTest.find(shown, JTextArea.class).getText());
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
        // The payload byte 10 is sent twice in the frame, while the checksum is taken over the
        // single bytes: 10 + 20 = 30, 30 ^ ff = cf, plus one gives d0.
        assertEquals("frame 10 02 10 10 20 d0 10 03", nextFrame());
        // the device's ENQ before its DLE STX is skipped; its frame carries 10 20 and the checksum back
        byte[] answer = answers.poll(3, TimeUnit.SECONDS);
        assertArrayEquals(new byte[] { 0x10, 0x20, (byte) 0xd0 }, Arrays.copyOf(answer, 3));
        assertTrue(driver.closePort());
        // An openPort that fails, here on /dev/null with no handler, returns false.
        assertFalse(new Driver().openPort("/dev/null", 1, null));
    }
}
