/*
 * Tracks fling and spring scrolling state for a wheel-style view, mostly as public fields that
 * callers read and write directly. Static spline tables are filled once at class load. The
 * constructor derives deceleration from screen density and friction and builds a SpringAnimation
 * that drives currY. getFixedFlingValue and getCurrVelocity compute time-based values from
 * startTime, duration and mode, so startTime must be set before either is read.
 */
package widget.scroll;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import color.cam16.ColorUtils;

public final class OverScroller {
   public static final float DECELERATION_RATE = (float)(Math.log(0.78) / Math.log(0.9));
   /**
    * Index i of either table stands for the fraction i/100, so 101 entries cover 0 through 1
    * inclusive.
    */
   public static final float[] SPLINE_POSITION = new float[101];
   public static final float[] SPLINE_TIME = new float[101];
   public int currX;
   public int currY;
   public float currVelocity;
   public float deceleration;
   public float deltaX;
   public float deltaY;
   public int duration;
   /**
    * Mode 1 makes getCurrVelocity return the stored currVelocity and enables the time-based value
    * in getFixedFlingValue; any other mode computes velocity from deceleration instead.
    */
   public int mode;
   public float fixedFlingValue;
   public float floatFinalX;
   public float friction;
   public boolean isFinished;
   public final Interpolator mInterpolator;
   public int maxX;
   public int minX;
   public final float pixelsPerInch;
   public final float slowDeceleration;
   public SpringAnimation springAnimation;
   public int startX;
   public int startY;
   public long startTime;
   public int finalX;
   public int finalY;
   public float velocity;
   public final boolean flywheel;

   public OverScroller(Context context, OvershootInterpolator interpolator) {
      // Only the flywheel flag depends on the target SDK level; it is stored and not otherwise
      // read by the methods shown.
      boolean useFlywheel = context.getApplicationInfo().targetSdkVersion >= 11;
      this.friction = ViewConfiguration.getScrollFriction();
      FloatPropertyCompat scrollerProperty = new FloatPropertyCompat("scrollerSpring") {
         @Override
         public final float getValue(Object object) {
            return (float)((OverScroller) object).currY;
         }

         @Override
         public final void setValue(Object object, float value) {
            OverScroller scroller = (OverScroller) object;
            // Writes to the enclosing scroller rather than the passed object; the spring is built
            // with this scroller as its object, so both are the same instance.
            OverScroller.this.currY = (int) value;
         }
      };
      this.isFinished = true;
      this.mInterpolator = interpolator;
      // Density times 160 gives pixels per inch; a density of 2.0 gives 320.
      this.pixelsPerInch = context.getResources().getDisplayMetrics().density * 160.0f;
      // With 320 pixels per inch and a friction of 0.015, this gives 386.0878 * 320 * 0.015 ≈
      // 1853.2.
      this.deceleration = 386.0878f * this.pixelsPerInch * ViewConfiguration.getScrollFriction();
      this.flywheel = useFlywheel;
      // The same formula with a fixed friction of 0.25 gives ≈ 30887 at 320 pixels per inch, and
      // setFriction does not change it.
      this.slowDeceleration = 386.0878f * this.pixelsPerInch * 0.25f;
      if (this.springAnimation == null) {
         this.springAnimation = new SpringAnimation(this, scrollerProperty);
      }
   }

   // fills the spline tables by bisection
   static {
      // The lower bounds x_min and y_min carry over from one entry to the next, because alpha only
      // grows with i. The upper bounds reset to 1 for each entry.
      float x_min = 0.0F;
      float y_min = 0.0F;
      for(int i = 0; i < 100; i++) {
         float alpha = (float) i / 100.0F;
         float x_max = 1.0F;
         float y_max;
         while (true) {
            // Each probe point comes from ColorUtils.shiftAndScale applied to the current bounds.
            // The bound on the side where the curve overshoots alpha is then pulled in until the
            // curve is within 1e-5 of it.
            float x = ColorUtils.shiftAndScale(x_max, x_min, 2.0f, x_min);
            float coef = 1.0f - x;
            float tx = (x * 0.35000002f + coef * 0.175f) * (x * 3.0F * coef) + x * x * x;
            if (Math.abs(tx - alpha) < 1E-5) {
               // The outer search solves the curve weighted 0.175/0.35 for alpha. It stores the
               // curve weighted 0.5/1 at that point as the position entry.
               SPLINE_POSITION[i] = (coef * 0.5F + x) * (x * 3.0F * coef) + x * x * x;
               y_max = 1.0F;
               // The inner search does the reverse: it solves the 0.5/1 curve for alpha and stores
               // the 0.175/0.35 curve there as the time entry.
               while (true) {
                  x = ColorUtils.shiftAndScale(y_max, y_min, 2.0f, y_min);
                  coef = 1.0f - x;
                  tx = (coef * 0.5F + x) * (x * 3.0F * coef) + x * x * x;
                  if (Math.abs(tx - alpha) < 1E-5) {
                     break;
                  }
                  if (tx > alpha) {
                     y_max = x;
                  } else {
                     y_min = x;
                  }
               }

               SPLINE_TIME[i] = (x * 0.35000002f + coef * 0.175f) * (x * 3.0F * coef) + x * x * x;
               break;
            } else {
               if (tx > alpha) {
                  x_max = x;
               } else {
                  x_min = x;
               }
            }
         }
      }
      // The last entries are set directly because the loop stops at index 99.
      SPLINE_TIME[100] = 1.0F;
      SPLINE_POSITION[100] = 1.0F;
   }

   public final void startSpringAnimation(float startValue, float finalPosition, boolean ignoreVelocity) {
      SpringAnimation animation = this.springAnimation;
      if (animation != null && animation.isRunning()) {
         // A running spring is cancelled first so the new force and start value replace it instead
         // of joining a run in progress.
         animation.cancel();
      }
      SpringForce force = new SpringForce((float)finalPosition);
      force.setStiffness(50.0f);
      // A damping ratio above 1 makes the spring overdamped, so the value settles on the target
      // without oscillating; the low stiffness of 50 keeps the motion slow.
      force.setDampingRatio(1.1f);
      animation.setSpring(force);
      if (!ignoreVelocity) {
         // Math.min caps only upward speed: a velocity of 5000 starts at 4000, while -5000 is
         // passed through unchanged.
         animation.setStartVelocity(Math.min(this.velocity, 4000.0f));
      }
      animation.setStartValue(startValue);
      animation.start();
   }

   public float getCurrVelocity() {
      if (this.mode == 1) {
         return this.currVelocity;
      } else {
         // Velocity falls linearly with elapsed milliseconds; a start velocity of 3000 with
         // deceleration 2000 after 500 ms gives 3000 - 2000*500/2000 = 2500.
         return this.velocity - this.deceleration * (int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime) / 2000.0f;
      }
   }

   public final int getStartX() {
      return 0;
   }

   public final int getStartY() {
      return this.startY;
   }

   public final int getCurrX() {
      return this.currX;
   }

   public final int getCurrY() {
      return this.currY;
   }

   public final int getDuration() {
      return this.duration;
   }

   public final int getFinalX() {
      return this.finalX;
   }

   public final int getFinalY() {
      return this.finalY;
   }

   public float getFixedFlingValue() {
      float fixedFlingValueTime = 0f;
      if (this.mode == 1) {
         int elapsedTime = (int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime);
         int duration = this.duration;
         // Past the duration, with a non-positive duration, or once finished, the full fixed value
         // is returned; this also avoids dividing by zero.
         if (elapsedTime >= duration || duration <= 0 || this.isFinished) {
            fixedFlingValueTime = this.fixedFlingValue;
         } else {
            // Mid-run, elapsed time is turned into a fraction; 100 ms of 400 gives 0.25. With no
            // interpolator and a fixed value of 200, that returns 50.
            fixedFlingValueTime = (float)elapsedTime / (float)duration;
            TimeInterpolator interpolator = this.mInterpolator;
            if (interpolator != null) {
               // The interpolator passed to the constructor is an overshoot curve, so the scaled
               // result can briefly pass the fixed value before settling.
               fixedFlingValueTime = interpolator.getInterpolation(fixedFlingValueTime);
            }
            fixedFlingValueTime *= this.fixedFlingValue;
         }
      }
      return fixedFlingValueTime;
   }

   public void setFinalX(int x) {
      this.finalX = x;
      this.floatFinalX = (float)x;
      this.isFinished = false;
   }

   public void setFinalY(int y) {
      this.finalY = y;
      // deltaY depends on startY, so startY must already hold the fling origin; startY 100 and y
      // 40 give -60.
      this.deltaY = (float)(y - this.startY);
      this.isFinished = false;
   }

   public final void setFriction(float friction) {
      // The same formula as in the constructor, so deceleration follows the new friction;
      // slowDeceleration keeps its constructor value.
      this.deceleration = 386.0878f * this.pixelsPerInch * friction;
      this.friction = friction;
   }

   public void setFixedFlingValue(float fling) {
      this.fixedFlingValue = fling;
   }
}
