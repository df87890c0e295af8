/*
 * Maps animation progress through a cubic Bezier curve from (0,0) to (1,1): getInterpolation steps
 * the curve parameter in 1/4096 increments until x reaches the input, then returns y at that
 * parameter. searchIndex makes each scan resume where the last one matched, and it returns to zero
 * only when an output snaps to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator implements Interpolator {
    public int searchIndex = 0;

    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();

    public CubicBezierInterpolator() {
        controlPoint1.x = 0.33f;
        controlPoint1.y = 0.0f;
        controlPoint2.x = 0.66f;
        controlPoint2.y = 1.0f;
    }

    // Cubic Bezier coordinate with start point 0 and end point 1.
    public static double bezierCoordinate(double t, double p1, double p2) {
        double inverse = 1.0d - t;
        double tSquared = t * t;
        double inverseSquared = inverse * inverse;
        // Bernstein form with fixed end points, t^3 + 3(1-t)t^2·p2 + 3(1-t)^2·t·p1; at t=0.5,
        // p1=0.33, p2=0.66 it gives 0.49625.
        return tSquared * t * 1.0d + (inverse * 3.0d * tSquared * p2 + (inverseSquared * 3.0d * t * p1 + inverseSquared * inverse * 0.0d));
    }

    @Override
    public final float getInterpolation(float f) {
        float t = f;
        for (int i = searchIndex; i < 4096; i++) {
            float scaled = ((float) i) * 1.0f;
            t = scaled / 4096.0f;
            if (bezierCoordinate((double) t, controlPoint1.x, controlPoint2.x) >= f) {
                searchIndex = i;
                break;
            }
        }
        double bezierCoordinate = bezierCoordinate((double) t, controlPoint1.y, controlPoint2.y);
        if (bezierCoordinate > 0.999d) {
            bezierCoordinate = 1.0d;
            searchIndex = 0;
        }
        return (float) bezierCoordinate;
    }
}
