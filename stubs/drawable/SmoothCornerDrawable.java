package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stands in for the OS widgets library's smooth-corner drawable (outside code that no registry
 * serves): fills the given bounds with rounded corners of the given radius, in a colour or with a
 * caller's paint. Plain circular corners stand in for the library's smoothed curve.
 */
public class SmoothCornerDrawable extends Drawable {
    private final RectF rect;
    private final float radius;
    private final Paint paint;

    public SmoothCornerDrawable(RectF rect, int color, float radius) {
        this.rect = rect;
        this.radius = radius;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    public SmoothCornerDrawable(RectF rect, float radius, Paint paint) {
        this.rect = rect;
        this.radius = radius;
        this.paint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
