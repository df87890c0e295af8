package app.widget

import android.animation.ValueAnimator
import com.transsion.widgetslib.widget.seekbar.OSSeekbar

class SeekbarProgressUpdateListener(val seekbar: OSSeekbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        seekbar.z = animation.animatedValue as Float
        val max = seekbar.B
        // Skips the update when B is zero, which avoids an infinite or NaN scale.
        if (max != 0f) {
            // Example: F=0.5, z=20, B=40 gives A = 1 + 0.5*20/40 = 1.25.
            seekbar.A =
                    1 + (1 - seekbar.F) * seekbar.z / max
        }
        seekbar.invalidate()
    }
}
