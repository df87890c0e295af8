/*
 * Prepares a view for a fade-in and reports when it finishes. On start, the view is made VISIBLE
 * at alpha 0. On end or cancel, resetViewState runs with type 1.
 */
package app.animation2

import android.animation.Animator
import android.view.View
import com.transsion.widgetsbottomsheet.bottomsheet.OSPageView
import java.lang.ref.WeakReference

class ShowAnimatorListener(val view:OSPageView, val viewRef:WeakReference<View>,val callback:PageFadeAnimator.AnimationEndCallback?):Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Before animation starts, make the view visible but fully transparent
        view.visibility = View.VISIBLE
        view.alpha = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        // Type 1 matches no reset branch, so only the callback fires, and only while the weak
        // reference still holds the view.
        PageFadeAnimator.resetViewState(viewRef, 1, callback)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Cancel reports completion the same way as end, so the callback also fires when the fade
        // is cut short.
        PageFadeAnimator.resetViewState(viewRef, 1, callback)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }
}
