/*
 * A URLConnection whose connect only sets the connected flag, and whose getInputStream opens a new
 * stream from the wrapped URL on every call.
 */
package bm.mg;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A connection that reads the URL it wraps.
 */
final class WrappedURLConnection extends URLConnection {

    WrappedURLConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() throws IOException {
        connected = true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return url.openStream();
    }
}
