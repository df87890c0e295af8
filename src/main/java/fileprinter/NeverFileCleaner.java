package fileprinter;

import java.io.File;

/**
 * The file printer's default cleaner: it names no file, so every day's log file is kept.
 */
public final class NeverFileCleaner implements FileCleaner {

    @Override
    public boolean shouldClean(File file) {
        return false;
    }
}
