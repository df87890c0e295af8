/*
 * Stand-in for the prisavan JS watch-face SDK's image helpers (not in the tree): laying the face's
 * marker image over its thumbnail, and scaling a picture to a size.
 */
package com.prisavan.qjs.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class ImageUtils {

    /** A copy of the base picture with the overlay drawn over all of it. */
    public static Bitmap mergeBitmap(Bitmap base, Bitmap overlay) {
        Bitmap merged = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(base, 0, 0, null);
        canvas.drawBitmap(overlay, null, new Rect(0, 0, base.getWidth(), base.getHeight()), null);
        return merged;
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
