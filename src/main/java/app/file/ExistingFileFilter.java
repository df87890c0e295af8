/*
 * Passes a File only when it exists and is a normal file, not a directory.
 */
package app.file;

import java.io.File;
import java.util.function.Predicate;

public final class ExistingFileFilter implements Predicate<File> {
    @Override
    public boolean test(File f) {
        return f.exists() && f.isFile();
    }
}
