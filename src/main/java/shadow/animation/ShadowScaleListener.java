/*
 * Animator update listener that copies each animated Float into the button's mCurrentScale and
 * scales the oval shadow view by it equally in X and Y.
 */
package shadow.animation;

import android.animation.ValueAnimator;
import android.util.Log;

import com.transsion.widgetslib.widget.shadow.FloatingOvalButton;

public final class ShadowScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingOvalButton button;
    public ShadowScaleListener(FloatingOvalButton mCircleButton) {
        this.button = mCircleButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, such as one built with ofFloat; any other type
        // makes this cast throw.
        float f = (Float) valueAnimator.getAnimatedValue();
        FloatingOvalButton button = this.button;
        button.mCurrentScale = f;
        Log.d("FloatingOvalButton", "mCurrentScale: " + button.mCurrentScale);
        button.mOvalShadowView.setScaleX(button.mCurrentScale);
        button.mOvalShadowView.setScaleY(button.mCurrentScale);
    }
}
