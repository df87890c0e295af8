/*
 * Holds the save callback type used by BitmapSaveTask and turns Base64 image text into a Bitmap.
 */
package app.account.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public final class ImageUtils {

    public interface FileSaveCallback {
        void onFileSaved(String path);
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Malformed Base64 makes decode throw, and valid bytes that are not an image give null
        // from decodeByteArray.
        byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }
}
