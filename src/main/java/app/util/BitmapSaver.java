/*
 * Writes a Bitmap to a file as a JPEG at quality 100, creating any missing parent directories
 * first.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver {
    public static void save(Bitmap bitmap, File file) {
        if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch(FileNotFoundException error) {
            error.printStackTrace();
        } finally {
            // The stream is flushed and closed whether or not compress finished.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch(IOException error) {
                    error.printStackTrace();
                }
            }
        }
    }
}
