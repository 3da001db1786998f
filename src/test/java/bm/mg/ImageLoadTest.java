package bm.mg;

import static org.junit.Assert.assertArrayEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageLoadTest {

    // Leftmost pixel of a group of eight goes to the top bit; a pixel is light only when
    // red, green and blue are all above 128, every other pixel sets its bit; rows follow rows.
    @Test
    public void packsEightPixelsPerByteLeftmostInTopBit() {
        BufferedImage image = new BufferedImage(16, 2, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16; i++) {
            image.setRGB(i, 0, 0xFFFFFF);
            image.setRGB(i, 1, 0x000000);
        }
        image.setRGB(0, 0, 0x000000); // dark, leftmost -> bit 7
        image.setRGB(5, 0, 0xFF0000); // one channel low: dark -> bit 2
        image.setRGB(6, 0, 0x818181); // 129: light -> bit 1 clear
        image.setRGB(7, 0, 0x808080); // 128: dark -> bit 0
        byte[] bytes = new ImageLoad().PrepareImage(image);
        // In row 0, bits 7, 2 and 0 give 0x80 + 0x04 + 0x01 = 0x85, and the eight white pixels
        // give 0x00. Row 1 is all black, so it gives 0xFF twice.
        assertArrayEquals(new byte[] {(byte) 0x85, 0x00, (byte) 0xFF, (byte) 0xFF}, bytes);
    }
}
