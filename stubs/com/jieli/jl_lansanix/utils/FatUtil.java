package com.jieli.jl_lansanix.utils;

/**
 * Stand-in for the JieLi file-system SDK's path helpers (the SDK is not served). The watch keeps
 * its files in the root of a FAT volume under upper-case names, so a phone file's watch path is
 * "/" and its file name upper-cased.
 */
public final class FatUtil {
    public static final int ERR_NONE = 0;
    public static final int ERR_FILE_NOT_FOUND = 4;
    public static final int ERR_NO_SPACE = 20;

    private FatUtil() {
    }

    public static String getFatFilePath(String filePath) {
        if (filePath == null) {
            return null;
        }
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        return "/" + name.toUpperCase();
    }

    public static String getLansaNixErrorCodeMsg(int code) {
        switch (code) {
            case ERR_NONE:
                return "success";
            case ERR_FILE_NOT_FOUND:
                return "file not found";
            case ERR_NO_SPACE:
                return "not enough space";
            default:
                return "file system error " + code;
        }
    }
}
