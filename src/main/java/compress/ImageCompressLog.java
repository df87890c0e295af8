/*
 * Writes info-level messages under the tag "flutter_image_compress", and only while
 * CompressConfig.showLog is set.
 */
package compress;

import android.util.Log;

import ij.r_2;

public final class ImageCompressLog {
    public static final void log(@r_2 String message) {
        if (v4.CompressConfig.showLog) {
            String msgString = message != null ? message.toString() : null;
            // A null message is logged as the text "null", so a string always reaches Log.i.
            if (msgString == null) {
                msgString = "null";
            }

            Log.i("flutter_image_compress", msgString);
        }
    }
}
