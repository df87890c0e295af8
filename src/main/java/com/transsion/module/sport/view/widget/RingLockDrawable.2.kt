/*
 * Draws a press-and-hold progress ring on a button and turns a full hold into a click. The
 * drawable installs itself as the button's touch listener. ACTION_DOWN sets pressed and launches a
 * counter in the lifecycle scope that updates elapsedTime and invalidates, so draw() sweeps an arc
 * over a background ring. ACTION_UP or ACTION_CANCEL clears pressed and cancels the counter, so
 * the ring disappears on the next draw.
 */
package com.transsion.module.sport.view.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.Button

import androidx.lifecycle.LifecycleCoroutineScope

import com.transsion.baselib.utils.ToastUtil
import com.transsion.module.sport.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RingLockDrawable(
    val targetView: Button,
    private val lifecycleScope: LifecycleCoroutineScope,
    strokeWidth: Int,
    progressColor: Int,
    ringColor: Int,
    private val strokeCap: Paint.Cap,
) : Drawable(), View.OnTouchListener {

    private val paint = Paint()
    private val context = targetView.context
    private val progressColor: Int
    private val ringColor: Int
    /**
     * Number of counter steps a hold must last. Each step waits at least 1 ms, so a full hold
     * takes at least 950 ms.
     */
    val duration = 950L
    var pressStartTime = 0L
    var elapsedTime = 0L
    var pressed = false
    private var countingJob: Job? = null
    private lateinit var rectf: RectF
    private lateinit var mBounds: Rect
    private val debounceMs = 100

    init {
        targetView.setOnTouchListener(this)
        paint.style = Paint.Style.STROKE
        // The constructor arguments are resource ids, and they are resolved to real colors and
        // pixels here.
        this.progressColor = context.resources.getColor(progressColor, null)
        this.ringColor = context.resources.getColor(ringColor, null)
        paint.strokeWidth = context.resources.getDimensionPixelSize(strokeWidth).toFloat()
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        // While not pressed, nothing visible is painted, so the button shows without a ring.
        if (!pressed) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }

        paint.color = ringColor
        canvas.drawCircle(
            mBounds.width() / 2.0f,
            mBounds.height() / 2.0f,
            (mBounds.width() / 2.0f) - paint.strokeWidth,
            paint
        )

        // Progress arc starts at the top and grows with the elapsed press time
        paint.color = progressColor
        paint.strokeCap = strokeCap
        // The sweep is proportional: elapsedTime 475 of 950 gives 180 degrees, and 950 gives a
        // full circle.
        canvas.drawArc(
            rectf,
            -90f,
            (1.0f * elapsedTime.toFloat() / duration.toFloat()) * 360,
            false,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(cf: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        mBounds = bounds
        rectf = RectF(mBounds)
        // Insetting by the stroke width keeps the arc inside the bounds, in line with the
        // background circle's radius, which is reduced by the same width.
        rectf.inset(paint.strokeWidth, paint.strokeWidth)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressStartTime = System.currentTimeMillis()
                pressed = true
                val counting = flow {
                    for (i in 0..duration.toInt()) {
                        emit(i)
                        delay(1)
                    }
                }.onEach {
                    elapsedTime = it.toLong()
                    invalidateSelf()
                    // Only the last value, 950, triggers the click, and only if the counter was
                    // not cancelled first.
                    if (it.toLong() == duration) {
                        targetView.callOnClick()
                    }
                }
                // Any earlier counter is cancelled so that only one counter updates elapsedTime.
                countingJob?.cancel()
                countingJob = counting.flowOn(Dispatchers.Main).launchIn(lifecycleScope)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed = false
                countingJob?.cancel()
                // A short tap reminds the user to press and hold
                if (System.currentTimeMillis() - pressStartTime < debounceMs) {
                    ToastUtil.showStringRes(R.string.sport_end_by_press, context)
                }
            }
        }
        // Consuming every event keeps the button's own touch handling from running, so clicks come
        // only from callOnClick after a full hold.
        return true
    }
}
