/*
 * Wraps the input stream of a file being read; LocationUpdateListener.writeAll reads the
 * package-private stream directly and closes it.
 */
package fileio;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file opened for reading (see FileIoUtils.fileSource).
 */
public final class LocationSession implements Closeable {
    final InputStream in;

    LocationSession(InputStream in) {
        this.in = in;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
