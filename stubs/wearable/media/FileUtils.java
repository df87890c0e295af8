/*
 * Stand-in for the SiFli watch-face push SDK's file helper (not in the tree): whether a path
 * exists, and making a folder (with its parents).
 */
package wearable.media;

import java.io.File;

public class FileUtils {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** True when the folder is there afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
