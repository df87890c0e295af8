package fileio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A read buffer: writeAll reads a source to its end (and closes it), readString hands the bytes
 * read so far back as UTF-8 text and empties the buffer.
 */
public final class LocationUpdateListener {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public long writeAll(LocationSession source) throws IOException {
        long total = 0;
        byte[] chunk = new byte[8192];
        try {
            int n;
            while ((n = source.in.read(chunk)) != -1) {
                bytes.write(chunk, 0, n);
                total += n;
            }
        } finally {
            source.close();
        }
        return total;
    }

    public String readString() {
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        bytes.reset();
        return text;
    }
}
