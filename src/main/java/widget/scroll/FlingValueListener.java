/*
 * Feeds each step of a dynamic animation into a WheelView's scroll offset, then asks the wheel to
 * refresh its scroll.
 */
package widget.scroll;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

public final class FlingValueListener implements DynamicAnimation.OnAnimationUpdateListener {
   public final WheelView wheelView;

   public FlingValueListener(WheelView view) {
      this.wheelView = view;
   }

   @Override
   public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
      WheelView wheelView = this.wheelView;
      // The offset is the animated value plus the scroller's fixed fling value. That fling value
      // is 0 unless the scroller's mode is 1.
      wheelView.scrollOffset = (float) ((wheelView.scroller.getFixedFlingValue()) + value);
      wheelView.updateScroll();
   }
}
