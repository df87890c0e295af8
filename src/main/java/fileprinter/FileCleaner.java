package fileprinter;

import java.io.File;

/**
 * Says which log files of the folder may be deleted.
 */
public interface FileCleaner {

    boolean shouldClean(File file);
}
