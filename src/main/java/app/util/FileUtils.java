/*
 * Static file helpers: a depth-first search for a file by name, writing a byte array to a file,
 * emptying a directory tree, and reading a file into a byte array. Read, write and delete errors
 * are caught and printed instead of rethrown, while findFileByName declares IOException.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

    /**
     * Returns the first non-directory for which FileNameMatcher.matches is true. It descends into
     * each subdirectory as it meets it, in listFiles order, and never tests a directory itself.
     */
    public static File findFileByName(File file, String name) throws IOException {
        if (!file.exists() || TextUtils.isEmpty(name)) {
            return null;
        }
        if (file.isFile()) {
            return FileNameMatcher.matches(file, name) ? file : null;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        for (File file1 : files) {
            if (file1.isDirectory()) {
                File found = findFileByName(file1, name);
                if (found != null) {
                    return found;
                }
            } else if (FileNameMatcher.matches(file1, name)) {
                return file1;
            }
        }
        return null;
    }

    /**
     * Returns the absolute path whenever data is non-null, even if opening or writing failed. The
     * close in finally covers the case where write throws.
     */
    public static String writeBytesToFile(byte[] data, File file) {
        if (data == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Deletes everything under file but not file itself; a regular file has no list and is left
     * alone. Subdirectories are emptied before their own delete, and a failed delete is ignored.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return;
        }
        for (File item : fileList) {
            if (item.isDirectory()) {
                deleteRecursively(item);
                try {
                    item.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    item.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static byte[] readFileBytes(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        byte[] buf = null;
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // The buffer is sized from available() and filled by one read. An empty file yields a
            // zero-length array, and any exception yields null.
            buf = new byte[inputStream.available()];
            inputStream.read(buf);
        } catch (Exception e) {
            e.printStackTrace();
            buf = null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buf;
    }
}
