/*
 * Animation interpolator that follows a cubic Bezier curve from (0,0) to (1,1), using the two
 * control points given to the constructor. The constructor rejects control x values outside [0,
 * 1]. getInterpolation solves x(t) = input for the curve parameter t and returns y(t). The three
 * coefficient fields are scratch state that every call rewrites.
 */
package com.transsion.common.utils;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator implements Interpolator {
    public final PointF eCoefficient;
    public final PointF startPoint;
    public final PointF endPoint;
    public final PointF cCoefficient = new PointF();
    public final PointF dCoefficient = new PointF();

    public CubicBezierInterpolator(float startX, float startY, float endX, float endY) {
        PointF startPoint = new PointF(startX, startY);
        PointF endPoint = new PointF(endX, endY);
        this.eCoefficient = new PointF();
        float x1 = startPoint.x;
        if (x1 >= 0.0f && x1 <= 1.0f) {
            float x2 = endPoint.x;
            if (x2 >= 0.0f && x2 <= 1.0f) {
                this.startPoint = startPoint;
                this.endPoint = endPoint;
                return;
            }
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        throw new IllegalArgumentException("startX value must be in the range [0, 1]");
    }

    @Override
    public final float getInterpolation(float input) {
        // t starts at the input and gets at most 13 Newton steps, t -= (x(t) - input) / x'(t),
        // ending early once x(t) is within 0.001 of the input.
        float value = input;
        // Newton-Raphson search for the curve parameter whose x equals the input
        for (int i = 1; i < 14; i++) {
            PointF e = this.eCoefficient;
            e.x = this.startPoint.x * 3.0f;
            float f = 3.0f * (this.endPoint.x - this.startPoint.x);
            PointF d = this.dCoefficient;
            d.x = f - e.x;
            PointF c = this.cCoefficient;
            c.x = 1.0f - e.x;
            c.x -= d.x;
            // This is x(t) in Horner form, with e = 3*x1, d = 3*(x2 - x1) - e and c = 1 - e - d.
            // For example, control x 0.25 and 0.75 give e = 0.75, d = 0.75 and c = -0.5, so x(0.5)
            // = 0.5.
            float x = (((d.x + (c.x * value)) * value) + e.x) * value;
            if (Math.abs(x - input) < 0.001d) {
                break;
            }
            PointF pointF4 = this.eCoefficient;
            float f3 = pointF4.x;
            PointF pointF5 = this.dCoefficient;
            float f4 = pointF5.x * 2.0f;
            PointF pointF6 = this.cCoefficient;
            value -= ((x - input) / (((((pointF6.x * 3.0f) * value) + f4) * value) + f3));
        }
        PointF e = this.eCoefficient;
        e.y = this.startPoint.y * 3.0f;
        float f5 = 3.0f * (this.endPoint.y - this.startPoint.y);
        PointF d = this.dCoefficient;
        d.y = f5 - e.y;
        PointF c = this.cCoefficient;
        c.y = 1.0f - e.y;
        c.y -= d.y;
        // y(t) uses the same coefficient formulas, built from the control y values.
        return (((d.y + (c.y * value)) * value) + e.y) * value;
    }
}
