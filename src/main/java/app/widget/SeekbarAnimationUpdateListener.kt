package app.widget

import android.animation.ValueAnimator
import androidx.appcompat.widget.r_2
import com.transsion.widgetslib.widget.seekbar.OSSeekbar

class SeekbarAnimationUpdateListener(val seekbar: OSSeekbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val process = animation.animatedValue as Float

        seekbar.thumbX = r_2.a(seekbar.animToValue, seekbar.animFromX, process, seekbar.animFromX)

        seekbar.thumbScaleCurrent =
                if (seekbar.animReleasing) {
                    r_2.a(1f, seekbar.animStartScale, process, seekbar.animStartScale)
                } else {
                    // Falls from animStartScale at process 0 to zero at process 1; 10 at process
                    // 0.25 gives 7.5.
                    seekbar.animStartScale - process * seekbar.animStartScale
                }
        // progressValue is derived from the new thumbX, so thumbX must be set first.
        seekbar.progressValue = seekbar.progressFromX(seekbar.thumbX)
        val iL = seekbar.progressListener
        if (iL != null) {
            seekbar.getProgress()
            seekbar.getProgressFloat()
            iL.onProgressChanged()
        }

        val trackValue = if (seekbar.animReleasing) {
            // Moves linearly from animTrackWidth at process 0 to trackWidth at process 1.
            seekbar.animTrackWidth - (seekbar.animTrackWidth - seekbar.trackWidth) * process
        } else {
            r_2.a(seekbar.trackWidthMax, seekbar.animTrackWidth, process, seekbar.animTrackWidth)
        }
        // Both tracks always receive the same width.
        seekbar.trackWidthHios = trackValue
        seekbar.secondTrackWidthHios = trackValue
        seekbar.invalidate()
    }
}
