package com.transsion.widgetslib.widget.seekbar

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The hios-style seek bar: a tap away from the thumb animates the thumb there through the thumb
// animator's update listener, which moves the progress with it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OSSeekbarDragTest {

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, view.height / 2f, 0)
        view.onTouchEvent(event)
        event.recycle()
    }

    @Test
    fun tapInTheMiddleAnimatesTheProgressThere() {
        val context = RuntimeEnvironment.getApplication()
        val seekbar = OSSeekbar(context, null)
        seekbar.setOnlyHiOSStyle(true)
        val parent = FrameLayout(context)
        parent.addView(seekbar)
        seekbar.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        seekbar.layout(0, 0, 400, seekbar.measuredHeight)
        val middle = seekbar.trackStart + seekbar.trackLength / 2

        touch(seekbar, MotionEvent.ACTION_DOWN, middle)
        touch(seekbar, MotionEvent.ACTION_MOVE, middle)
        touch(seekbar, MotionEvent.ACTION_UP, middle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(middle, seekbar.thumbX, 0.01f)
        assertEquals(50, seekbar.getProgress())
        // Released, the thumb is back at full size and the tracks at their resting width.
        assertEquals(1f, seekbar.thumbScaleCurrent, 0.001f)
        assertEquals(seekbar.trackWidth, seekbar.trackWidthHios, 0.001f)
    }
}
