package app.util;

import java.io.File;

/**
 * The name test of {@link FileUtils#findFileByName}: a file matches when its name is the name
 * looked for.
 */
public final class FileNameMatcher {
    private FileNameMatcher() {
    }

    public static boolean matches(File file, String name) {
        return file.getName().equals(name);
    }
}
