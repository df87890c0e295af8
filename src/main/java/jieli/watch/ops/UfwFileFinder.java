/*
 * Searches a path depth-first for the first regular file whose path ends in .ufw, returning that
 * path or null.
 */
package jieli.watch.ops;

import java.io.File;

/**
 * UFW文件查找工具
 */
public final class UfwFileFinder {
    
    /**
     * 递归查找UFW升级文件
     * @param path 搜索路径
     * @return UFW文件路径，未找到则返回null
     */
    public static String findUfwFile(String path) {
        if (path == null) return null;

        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        // The suffix check is case-sensitive, so a file ending in .UFW does not match.
        if (file.isFile()) {
            if (path.endsWith(".ufw")) {
                return path;
            }
            return null;
        }

        if (file.isDirectory()) {
            // An unreadable directory yields null here and is skipped.
            File[] files = file.listFiles();
            if (files != null) {
                for (File subFile : files) {
                    String firmwarePath = findUfwFile(subFile.getPath());
                    if (firmwarePath != null) {
                        return firmwarePath;
                    }
                }
            }
        }

        return null;
    }
}
