package app.widget

import android.animation.ValueAnimator
import androidx.appcompat.widget.r_2
import com.transsion.widgetslib.widget.seekbar.OSSeekbar

class SeekbarAnimationUpdateListener(val seekbar: OSSeekbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val process = animation.animatedValue as Float

        seekbar.k = r_2.a(seekbar.H, seekbar.G, process, seekbar.G)

        seekbar.D =
                if (seekbar.M) {
                    r_2.a(1f, seekbar.E, process, seekbar.E)
                } else {
                    // Falls from E at process 0 to zero at process 1; E=10 at process 0.25 gives
                    // 7.5.
                    seekbar.E - process * seekbar.E
                }
        // d is derived from the new k, so k must be set first.
        seekbar.d = seekbar.b(seekbar.k)
        val iL = seekbar.L1
        if (iL != null) {
            seekbar.progress
            seekbar.progressFloat
            iL.a()
        }

        val trackValue = if (seekbar.M) {
            // Moves linearly from L at process 0 to e at process 1.
            seekbar.L - (seekbar.L - seekbar.e) * process
        } else {
            r_2.a(seekbar.i, seekbar.L, process, seekbar.L)
        }
        // g and h always receive the same value.
        seekbar.g = trackValue
        seekbar.h = trackValue
        seekbar.invalidate()
    }
}
