/*
 * Reads through the wrapped stream and copies each chunk of bytes actually read into a ByteSink.
 */
package bm.mg;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Taps a <code>java.io.InputStream</code>.
 * An input stream filter that sends bytes received to a byte sink.
 */
public class TappedInputStream extends FilterInputStream {
   ByteSink sink;

   public TappedInputStream(InputStream in,ByteSink sink) {
      super(in);
      this.sink = sink;
   }

   /**
    * Shared one-byte buffer, which is why read() is synchronized.
    */
   private byte[] single = new byte[1];

   public synchronized int read() throws IOException {
      // Masking gives 0..255, so byte 0xFF returns 255, not the end-of-stream -1.
      return read(single,0,1) == -1 ? -1 : single[0] & 0xFF;
   }

   public boolean markSupported() {
      return false;
   }
   
   public int read(byte[] buffer) throws IOException {
      return read(buffer,0,buffer.length);
   }

   public int read(byte[] buffer,int index,int length) throws IOException {
      int n = super.read(buffer,index,length);
      // End of stream (-1) and empty reads are not forwarded.
      if(n > 0) sink.received(buffer,index,n);
      return n;
   }
}
