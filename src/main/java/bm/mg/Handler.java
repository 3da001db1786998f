package bm.mg;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * A URLStreamHandler that wraps URLs of its own protocol in a custom connection.
 */
public class Handler extends URLStreamHandler {

    public Handler() {
    }

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        if (u.getProtocol().equals(ba$aO.Ⴍ(""))) {
            return new WrappedURLConnection(new URL(u.toString().substring(3)));
        }
        else
            return u.openConnection();
    }

}
