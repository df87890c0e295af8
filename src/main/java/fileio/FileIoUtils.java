package fileio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The file reads and writes of the voice SDK's stored config: a file opened as a source and read
 * whole through a buffer, or opened as a sink (truncated) and written through a buffered writer.
 */
public final class FileIoUtils {

    private FileIoUtils() {
    }

    public static LocationSession fileSource(File file) throws FileNotFoundException {
        return new LocationSession(new FileInputStream(file));
    }

    public static CityAdapterObserver bufferSource(LocationSession source) {
        return new CityAdapterObserver(source, new LocationUpdateListener());
    }

    public static OutputStream fileSink(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }

    public static CityScrollListener bufferSink(OutputStream sink) {
        return new CityScrollListener(sink);
    }
}
