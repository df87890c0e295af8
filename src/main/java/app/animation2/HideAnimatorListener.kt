/*
 * Restores a faded-out view once its animation ends or is canceled. It calls resetViewState with
 * type 0, which sets the view to GONE and alpha to 1.
 */
package app.animation2

import android.animation.Animator
import android.view.View
import java.lang.ref.WeakReference

/**
 * The view is held weakly, so the reset is skipped if the view has already been collected.
 */
class HideAnimatorListener(val viewRef: WeakReference<View>):Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // 什么都不做
    }

    override fun onAnimationEnd(animation: Animator) {
        // 执行清理工作也如重置视图属性为非动画状态所需的属性
        PageFadeAnimator.resetViewState(viewRef, 0)
    }
    override fun onAnimationCancel(animation: Animator) {
        // 清理工作
        PageFadeAnimator.resetViewState(viewRef, 0)
    }
    override fun onAnimationRepeat(animation: Animator) {
        //在此, 什么都不做
    }
}
