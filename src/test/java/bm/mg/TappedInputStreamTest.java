/*
 * Checks that TappedInputStream passes every byte it reads, from single-byte and block reads, to
 * its sink in read order.
 */
package bm.mg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class TappedInputStreamTest {

    @Test
    public void bytesReadReachTheSinkInOrderAndNothingAfterTheEnd() throws Exception {
        byte[] data = {(byte) 0xF0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        TappedInputStream in = new TappedInputStream(new ByteArrayInputStream(data),
                (buffer, index, length) -> seen.write(buffer, index, length));

        // The single-byte read returns 0xF0 as 240, not as a negative byte.
        assertEquals(0xF0, in.read());
        byte[] block = new byte[8];
        assertEquals(4, in.read(block, 2, 4));
        // Only five bytes remain, so a read asking for eight returns five.
        assertEquals(5, in.read(block));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(block));
        // The sink holds exactly the ten data bytes, so the reads at the end of the stream add
        // nothing.
        assertArrayEquals(data, seen.toByteArray());
    }
}
