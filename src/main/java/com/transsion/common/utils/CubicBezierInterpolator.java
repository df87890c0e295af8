package com.transsion.common.utils;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic Bézier from (0,0) to (1,1) with two control points. Keeping both control x values in [0,
 * 1] keeps x rising over the curve, so each input has one curve parameter.
 */
public final class CubicBezierInterpolator implements Interpolator {
    public final PointF eCoefficient;
    public final PointF startPoint;
    public final PointF endPoint;
    /**
     * Scratch coefficients, rewritten on every getInterpolation call.
     */
    public final PointF cCoefficient = new PointF();
    public final PointF dCoefficient = new PointF();

    public CubicBezierInterpolator(float startX, float startY, float endX, float endY) {
        PointF startPoint = new PointF(startX, startY);
        PointF endPoint = new PointF(endX, endY);
        this.eCoefficient = new PointF();
        float f = startPoint.x;
        if (f >= 0.0f && f <= 1.0f) {
            float f2 = endPoint.x;
            if (f2 >= 0.0f && f2 <= 1.0f) {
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
        // The search starts from the input itself and runs at most 13 steps. It stops early once x
        // is within 0.001 of the input.
        float value = input;
        // Newton-Raphson search for the curve parameter whose x equals the input
        for (int i = 1; i < 14; i++) {
            PointF pointF = this.eCoefficient;
            pointF.x = this.startPoint.x * 3.0f;
            float f = 3.0f * (this.endPoint.x - this.startPoint.x);
            PointF pointF2 = this.dCoefficient;
            pointF2.x = f - pointF.x;
            PointF pointF3 = this.cCoefficient;
            pointF3.x = 1.0f - pointF.x;
            pointF3.x -= pointF2.x;
            // x(t) = ((c·t + d)·t + e)·t, with e = 3·x1, d = 3·(x2 − x1) − e and c = 1 − e − d.
            // Example: x1 = 0.25 and x2 = 0.75 give e = 0.75, d = 0.75, c = −0.5, and x(0.5) =
            // 0.5.
            float f2 = (((pointF2.x + (pointF3.x * value)) * value) + pointF.x) * value;
            if (Math.abs(f2 - input) < 0.001d) {
                break;
            }
            PointF pointF4 = this.eCoefficient;
            float f3 = pointF4.x;
            PointF pointF5 = this.dCoefficient;
            float f4 = pointF5.x * 2.0f;
            PointF pointF6 = this.cCoefficient;
            // The divisor is the slope 3c·t² + 2d·t + e.
            value -= ((f2 - input) / (((((pointF6.x * 3.0f) * value) + f4) * value) + f3));
        }
        // y uses the same form with the y coordinates, at the parameter found for x. The y values
        // are not range-checked, so the output may leave [0, 1].
        PointF pointF7 = this.eCoefficient;
        pointF7.y = this.startPoint.y * 3.0f;
        float f5 = 3.0f * (this.endPoint.y - this.startPoint.y);
        PointF pointF8 = this.dCoefficient;
        pointF8.y = f5 - pointF7.y;
        PointF pointF9 = this.cCoefficient;
        pointF9.y = 1.0f - pointF7.y;
        pointF9.y -= pointF8.y;
        return (((pointF8.y + (pointF9.y * value)) * value) + pointF7.y) * value;
    }
}
