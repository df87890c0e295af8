/*
 * Animator listener that holds an OSSectionSeekbar; all four callbacks are empty, so attaching it
 * has no effect.
 */
package app.widget

import android.animation.Animator
import com.transsion.widgetslib.widget.seekbar.OSSectionSeekbar

class SectionSeekbarAnimatorListener(val seekbar: OSSectionSeekbar) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
