/*
 * Eases animation progress along a cubic Bezier curve with fixed end points (0,0) and (1,1). The
 * control points are (x1,0) and (x2,1). getInterpolation scans 4096 samples of the x curve to find
 * the first sample at or beyond the input, then returns that sample's y value. The scan resumes
 * from the last hit, so calls are expected to bring non-decreasing input.
 */
package widget.scroll;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {
   // sample index where the next search starts
   public int lastIndex = 0;
   public final PointF p1 = new PointF();
   public final PointF p2 = new PointF();

   public BezierInterpolator(float x1, float x2) {
      this.p1.x = x1;
      this.p1.y = 0f;
      this.p2.x = x2;
      this.p2.y = 1f;
   }

   public static double cubicBezier(double interpolation, double start, double end) {
      double inverse = 1.0 - interpolation;
      // Bernstein form with P0 = 0 and P3 = 1; for example t = 0.5 with start 0 and end 1 gives
      // 0.125 + 0.375*0 + 0.375 + 0 = 0.5.
      return (interpolation * interpolation * interpolation * 1.0) + (3.0 * (inverse * inverse) * interpolation * start) + (interpolation * 3.0 * (inverse * interpolation) * end) + (0.0 * (inverse * inverse * inverse));
   }

   @Override
   public final float getInterpolation(float input) {
      double cubicBezier;
      int startIndex = this.lastIndex;
      float samplePosition = input;
      // If no sample reaches the input, samplePosition is left at 4095/4096 and the result is
      // close to 1.
      for (int sampleIndex = startIndex; sampleIndex < 4096; ++sampleIndex) {
         samplePosition = sampleIndex * 1.0f / 4096.0f;
         if (cubicBezier(samplePosition, this.p1.x, this.p2.x) >= input) {
            this.lastIndex = sampleIndex;
            break;
         }
      }
      double interpolation = cubicBezier(samplePosition, this.p1.y, this.p2.y);
      // Near the end the output is snapped to exactly 1.0 and the scan start is reset for the next
      // run.
      if (interpolation > 0.999) {
         this.lastIndex = 0;
         cubicBezier = 1.0;
         interpolation = cubicBezier;
      }
      return (float) interpolation;
   }
}
