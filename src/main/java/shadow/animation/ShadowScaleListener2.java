/*
 * Animator update listener that stores each animated Float as the button's mCurrentScale and
 * applies it to both shadow-view axes, logging it under the mCurrentScale1 label.
 */
package shadow.animation;

import android.animation.ValueAnimator;
import android.util.Log;

import com.transsion.widgetslib.widget.shadow.FloatingOvalButton;

public final class ShadowScaleListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingOvalButton button;

    public ShadowScaleListener2(FloatingOvalButton mCircleButton) {
        this.button = mCircleButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Needs Float animated values, e.g. from ValueAnimator.ofFloat; any other type makes this
        // cast throw.
        float f = (Float) valueAnimator.getAnimatedValue();
        FloatingOvalButton button = this.button;
        button.mCurrentScale = f;
        Log.d("FloatingOvalButton", "mCurrentScale1: " + button.mCurrentScale);
        button.mOvalShadowView.setScaleX(button.mCurrentScale);
        button.mOvalShadowView.setScaleY(button.mCurrentScale);
    }
}
