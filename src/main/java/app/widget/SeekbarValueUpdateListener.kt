/*
 * On each animation frame, copies the animated float into the seekbar's thumbPos and invalidates
 * the seekbar so it redraws.
 */
package app.widget

import android.animation.ValueAnimator
import com.transsion.widgetslib.widget.seekbar.OSSeekbar

class SeekbarValueUpdateListener(val seekbar: OSSeekbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        seekbar.thumbPos = animation.animatedValue as Float
        seekbar.invalidate()
    }
}
