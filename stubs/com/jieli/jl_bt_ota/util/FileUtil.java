package com.jieli.jl_bt_ota.util;

import java.io.File;

/**
 * Stand-in for the JieLi OTA SDK's file helper (the SDK is not served): deletes a file or a folder
 * with everything in it.
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
