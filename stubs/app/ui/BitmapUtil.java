package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the OS widgets library's bitmap helper (outside code the project uses under this
 * name): draws a drawable into a bitmap of its intrinsic size times the given scale.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static Bitmap drawableToBitmap(float scale, Drawable drawable) {
        if (drawable == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        if (scale == 1.0f && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, Math.round(Math.max(1, drawable.getIntrinsicWidth()) * scale));
        int height = Math.max(1, Math.round(Math.max(1, drawable.getIntrinsicHeight()) * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
