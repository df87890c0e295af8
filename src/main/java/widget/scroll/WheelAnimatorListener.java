/*
 * Pushes each value from a ValueAnimator into a WheelView's scroll offset and triggers a scroll
 * update. The offset is set directly, not added to an earlier value.
 */
package widget.scroll;

import android.animation.ValueAnimator;

import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

public final class WheelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final WheelView wheelView;

   public WheelAnimatorListener(WheelView wheelView) {
      this.wheelView = wheelView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      Object animatedValue = valueAnimator.getAnimatedValue();
      // Values that are not Float, such as from an animator set up with int or object values, are
      // ignored and leave the wheel untouched.
      if (animatedValue instanceof Float) {
         float floatValue = (Float) animatedValue;
         WheelView wheelView = this.wheelView;
         wheelView.scrollOffset = floatValue;
         wheelView.updateScroll();
      }
   }
}
