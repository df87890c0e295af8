package app.widget

import android.animation.ValueAnimator
import com.transsion.widgetslib.widget.seekbar.OSSeekbar

class SeekbarProgressUpdateListener(val seekbar: OSSeekbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        seekbar.thumbScale = animation.animatedValue as Float
        val max = seekbar.thumbInMaxScale
        // Skips the update while thumbInMaxScale is zero, which avoids an infinite or NaN scale.
        if (max != 0f) {
            // Example: factor 0.5, scale 20 and max 40 give 1 + 0.5*20/40 = 1.25.
            seekbar.thumbBackgroundScale =
                    1 + (1 - seekbar.thumbScaleFactor) * seekbar.thumbScale / max
        }
        seekbar.invalidate()
    }
}
