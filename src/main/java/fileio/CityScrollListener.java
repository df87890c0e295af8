package fileio;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * A buffered UTF-8 writer over a file sink; close flushes and closes the file.
 */
public final class CityScrollListener implements Closeable {
    private final BufferedWriter writer;

    CityScrollListener(OutputStream sink) {
        writer = new BufferedWriter(new OutputStreamWriter(sink, StandardCharsets.UTF_8));
    }

    public CityScrollListener writeString(String text) throws IOException {
        writer.write(text);
        return this;
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
