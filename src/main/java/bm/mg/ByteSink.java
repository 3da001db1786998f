package bm.mg;

/**
 * Receives the bytes that a <code>TappedInputStream</code> reads.
 */
public interface ByteSink {

    /**
     * Called with the bytes just read: length bytes starting at index in buffer.
     */
    void received(byte[] buffer, int index, int length);
}
