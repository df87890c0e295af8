/*
 * Draws up to three concentric progress rings, outermost first; each has a faint full-circle track
 * and a gradient arc whose length follows its progress. onSizeChanged fixes the outer rectangle
 * and the width that stroke and ring spacing scale with. On its first pass, onDraw builds default
 * gradients, then insets a working rectangle once per ring. setData caps targets at 1, rebuilds
 * the gradients and animates the current values toward the targets, redrawing every frame;
 * setDataNoAnim jumps straight to them. The animator and onDraw share the current progress fields,
 * and the accessors touch them without redrawing.
 */
package com.transsion.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.transsion.common.utils.CubicBezierInterpolator
import com.transsion.common.utils.LogUtil
import java.lang.Math.toDegrees
import kotlin.math.asin
import kotlin.math.min

@Keep
class ThreeCircleView : View {
    constructor(mContext: Context) : this(mContext, null)

    /**
     * This constructor body runs after the property initialisers, so the paints already exist
     * here. The track, progress and junction paints use round caps, which is why onDraw offsets
     * each arc start by half the stroke width.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        mPaint4Bg.isAntiAlias = true
        mPaint4Bg.color = Color.RED
        mPaint4Bg.style = Paint.Style.STROKE
        mPaint4Bg.strokeCap = Paint.Cap.ROUND

        mPaint2.color = Color.WHITE

        mPaint4Progress.isAntiAlias = true
        mPaint4Progress.style = Paint.Style.STROKE
        mPaint4Progress.strokeCap = Paint.Cap.ROUND

        mPaint4Junction.isAntiAlias = true
        mPaint4Junction.style = Paint.Style.STROKE
        mPaint4Junction.strokeCap = Paint.Cap.ROUND
    }

    private val mPaint4Bg = Paint()
    private val mPaint2 = Paint()
    private val mPaint4Progress = Paint()
    private val mPaint4Junction = Paint()

    /**
     * Targets the animation heads toward. setData caps them at 1, but setDataNoAnim and the
     * setters do not.
     */
    private var mFinalOutSideProgress = 0f
    private var mFinalMiddleProgress = 0f
    private var mFinalInsideProgress = 0f
    /**
     * Values onDraw actually paints; the animator moves them from their old values to the targets.
     */
    private var mOutSideProgress = 0f
    private var mMiddleProgress = 0f
    private var mInsideProgress = 0f

    /**
     * onDraw recomputes this for each ring before using it, so the initial 5 is never drawn with.
     */
    private var mStartAngle = 5f
    /**
     * Set to the view width in onSizeChanged; stroke width and ring spacing are fractions of it
     * over a 120-unit design.
     */
    private var designSize = 120
    /**
     * When true, only ring 0 is built and drawn.
     */
    private var mUseSingleMode = false
    /**
     * Ring indices listed here get neither a track nor an arc, but they still take their slot in
     * the inset sequence.
     */
    private var mDisableArray: MutableList<Int>? = null

    private val iconSize = 20

    /**
     * Track color for each ring index (0 outer, 1 middle, 2 inner), drawn at 20% alpha.
     */
    private val mColors =
        intArrayOf(Color.parseColor("#FF4133"), Color.parseColor("#FFAD08"), Color.parseColor("#3B89FF"))
    private val mRedColors = intArrayOf(Color.parseColor("#FFFF4133"), Color.parseColor("#FFFF8000"))
    private val mOrangeColors = intArrayOf(Color.parseColor("#FFFFAD08"), Color.parseColor("#FFF4DF00"))
    private val mBlueColors = intArrayOf(Color.parseColor("#FF3B89FF"), Color.parseColor("#FF00E0FF"))
    /**
     * One gradient per drawn ring. The first onDraw fills the list, and setSweepGradients replaces
     * entries by index.
     */
    private var mSweepGradients = mutableListOf<SweepGradient>()

    /**
     * Fraction of the outer rectangle kept. At 1 there is no extra inset; at 0.9 with a 212-pixel
     * rect, each side moves in 21.2 pixels.
     */
    private var mRatio = 1.0f

    /**
     * Colors of the dot painted over the seam of a full ring, so its top matches the gradient's
     * end.
     */
    private val mRedEndColor = Color.parseColor("#FF7F01")
    private val mOrangeEndColor = Color.parseColor("#F4E001")
    private val mBlueEndColor = Color.parseColor("#04DCFF")

    private var mStartPos1: Int = 0
    private var mStartPos2: Int = 0
    private var mStartPos3: Int = 0
    private var mDynamic = true

    /**
     * mDesignRect holds the outer ring's bounds from onSizeChanged; mDrawDesignRect is a working
     * copy that every draw resets from it and then insets per ring.
     */
    private var mDesignRect: RectF? = null
    private var mDrawDesignRect: RectF? = null

    /**
     * Kept so a later setData or setDataNoAnim can cancel the running animation.
     */
    private var mValueAnimator: ValueAnimator? = null

    /**
     * Pulls values just under 1 down to 0.99, so only an exact 1 takes the closed-ring path in
     * onDraw; for example, 0.995 draws as 0.99 and keeps the gap of twice mStartAngle.
     */
    private fun bestProgress(curProgress: Float): Float {
        return run {
            if (curProgress > 0.99f && curProgress < 1f) 0.99f else curProgress
        }
    }

    /**
     * Maps a ring index to its stored start offset; any index above 1 reads mStartPos3.
     */
    private fun getStartPos(index: Int): Int {
        return when (index) {
            0 -> mStartPos1
            1 -> mStartPos2
            else -> mStartPos3
        }
    }

    /**
     * Gap between neighbouring rings, applied as an inset on each side after every ring. With
     * mDynamic set and a 240-pixel view it is 240 × 13/120 = 26; otherwise it is the smaller of 15
     * dp and 15/120 of designSize.
     */
    fun getPadding(): Float {
        return run {
            if (mDynamic) designSize * (13f / 120f)
            else min(resources.displayMetrics.density * 15, designSize * (15f / 120f))
        }
    }

    /**
     * Stroke width of every ring: 240 × 11/120 = 22 for a 240-pixel view with mDynamic set,
     * otherwise capped at 11 dp.
     */
    private fun getPaintSize(): Float {
        return run {
            if (mDynamic) designSize * (11f / 120f)
            else min(resources.displayMetrics.density * 11, designSize * (11f / 120f))
        }
    }

    /**
     * Runs the start-to-end colors over [0, progress] and holds the end color beyond that, so an
     * arc reaching its target ends on the full end color. The -90° rotation moves the gradient's
     * zero angle from three o'clock to twelve, where the arcs start. The list must already hold
     * this index, which the first onDraw ensures.
     */
    private fun setSweepGradients(index: Int, cx: Float, cy: Float, progress: Float, colors: IntArray) {
        mSweepGradients[index] = SweepGradient(cx, cy, colors, floatArrayOf(0f, progress)).apply {
            setLocalMatrix(Matrix().apply { setRotate(-90f, cx, cy) })
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // Nothing can be drawn until onSizeChanged has set the outer bounds.
        mDesignRect ?: return
        // On the first pass only, create the working rectangle and one evenly spread gradient per
        // ring, centred on the rings' shared centre.
        if (null == mDrawDesignRect) {
            mDrawDesignRect = RectF(mDesignRect)
            mDrawDesignRect?.apply {
                val cx = centerX()
                val cy = centerY()
                (0..if (mUseSingleMode) 0 else 2).forEach { index ->
                    mSweepGradients.add(
                        SweepGradient(
                            cx,
                            cy,
                            when (index) {
                                0 -> mRedColors
                                1 -> mOrangeColors
                                else -> mBlueColors
                            }, null
                        ).apply {
                            setLocalMatrix(Matrix().apply { setRotate(-90f, cx, cy) })
                        }
                    )
                }
            }
        }
        mDrawDesignRect ?: return
        // Reset every frame, because the loop below shrinks the working rectangle ring by ring.
        mDrawDesignRect?.set(mDesignRect!!)
        if (mRatio > 0) {
            mDrawDesignRect?.inset(
                mDrawDesignRect!!.width() * (1 - mRatio),
                mDrawDesignRect!!.width() * (1 - mRatio)
            )
        }
        // Reapplied each frame because the stroke width depends on designSize, which follows the
        // view width.
        mPaint4Bg.strokeWidth = getPaintSize()
        mPaint4Progress.strokeWidth = getPaintSize()
        mPaint4Junction.strokeWidth = getPaintSize()
        (0..if (mUseSingleMode) 0 else 2).forEach { index ->
            val radius = mDrawDesignRect!!.width() / 2f
            // Angle spanned by the round cap's half-width at this radius: a stroke of 22 and a
            // radius of 106 give asin(11/106) ≈ 6°. Starting the arc this far past twelve o'clock
            // keeps the cap from crossing the top.
            mStartAngle = toDegrees(asin((getPaintSize() / 2).toDouble() / radius)).toFloat()
            // A disabled ring is not drawn, but its rect still shrinks below, so the rings inside
            // it keep their place.
            val disable = mDisableArray?.contains(index) == true
            canvas.save()
            canvas.translate(width / 2f, height / 2f)
            canvas.translate(-(iconSize / 2f), getStartPos(index) - iconSize / 2f)
            canvas.restore()
            mPaint4Bg.color = mColors[index]
            // The track uses the ring color at 20% opacity: 0.2 × 255 = 51.
            mPaint4Bg.alpha = (0.2f * 255).toInt()
            if (!disable) {
                canvas.drawArc(mDrawDesignRect!!, -90f, 360f, false, mPaint4Bg)
            }
            //======================绘制progress=========================
            val curProgress = when (index) {
                0 -> min(1f, bestProgress(mOutSideProgress))
                1 -> min(1f, bestProgress(mMiddleProgress))
                else -> min(1f, bestProgress(mInsideProgress))
            }
            val startAngle = -90f + mStartAngle
            // An unfinished ring leaves room for both caps. With mStartAngle 6 and progress 0.5,
            // the sweep is (360 − 12) × 0.5 = 174°; a full ring sweeps all 360°.
            val curSweepAngle = (360f - (if (curProgress != 1f) 2 * mStartAngle else 0f)) * curProgress
            LogUtil.logDebug("ThreeCircleView mStartAngle = $mStartAngle")
            LogUtil.logDebug("ThreeCircleView curProgress = $curProgress curSweepAngle = $curSweepAngle")

            mPaint4Progress.shader = mSweepGradients[index]
            if (!disable) {
                canvas.drawArc(mDrawDesignRect!!, startAngle, curSweepAngle, false, mPaint4Progress)
                // A closed ring meets its own gradient start at the top. The near-zero arc paints
                // a round, end-colored dot at startAngle + 360 − mStartAngle = 270°, which is
                // twelve o'clock, over that seam.
                if (curProgress == 1f) {
                    mPaint4Junction.color = when (index) {
                        0 -> mRedEndColor
                        1 -> mOrangeEndColor
                        else -> mBlueEndColor
                    }
                    canvas.drawArc(
                        mDrawDesignRect!!,
                        startAngle + curSweepAngle - mStartAngle,
                        0.001f,
                        false,
                        mPaint4Junction
                    )
                }
            }
            // Moves to the next ring inward: both sides shrink by the padding, so the radius drops
            // by one padding per ring.
            mDrawDesignRect!!.inset(getPadding(), getPadding())
            mStartAngle += 5f
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The outer bounds match the view, inset by 3 pixels plus half the stroke so the stroke
        // stays inside the view; a 240-pixel view gives 3 + 11 = 14 on each side.
        mDesignRect = RectF(Rect(0, 0, w, h))
        // Must be set before getPaintSize is called below, since the stroke width is derived from
        // it.
        designSize = w
        mDesignRect!!.inset(3f + getPaintSize() / 2, 3f + getPaintSize() / 2)
    }

    /**
     * Sets new targets and animates toward them from whatever the rings show now. The gradients
     * are rebuilt from the uncapped arguments, and only once the first draw has created the
     * working rectangle; before that, the default gradients stay.
     */
    fun setData(outSideProgress: Float, middleProgress: Float, insideProgress: Float) {
        LogUtil.logDebug("ThreeCircleView,outProgress=$outSideProgress")
        LogUtil.logDebug("ThreeCircleView,middleProgress=$middleProgress")
        LogUtil.logDebug("ThreeCircleView,insideProgress=$insideProgress")
        mFinalInsideProgress = min(1f, insideProgress)
        mFinalMiddleProgress = min(1f, middleProgress)
        mFinalOutSideProgress = min(1f, outSideProgress)
        mDrawDesignRect?.apply {
            val sweepGradientCx = centerX()
            val sweepGradientCy = centerY()
            setSweepGradients(0, sweepGradientCx, sweepGradientCy, outSideProgress, mRedColors)
            setSweepGradients(1, sweepGradientCx, sweepGradientCy, middleProgress, mOrangeColors)
            setSweepGradients(2, sweepGradientCx, sweepGradientCy, insideProgress, mBlueColors)
        }
        startAnim()
    }

    /**
     * Sets both targets and current values to the arguments without capping them; onDraw still
     * caps what it draws at 1. The gradients are left unchanged.
     */
    fun setDataNoAnim(outSideProgress: Float, middleProgress: Float, insideProgress: Float) {
        mFinalInsideProgress = insideProgress
        mFinalMiddleProgress = middleProgress
        mFinalOutSideProgress = outSideProgress
        mInsideProgress = mFinalInsideProgress
        mMiddleProgress = mFinalMiddleProgress
        mOutSideProgress = mFinalOutSideProgress
        mValueAnimator?.removeAllListeners()
        mValueAnimator?.cancel()
        postInvalidate()
    }

    private fun startAnim() {
        // Listeners are removed before cancelling, so the cancelled animator's end check cannot
        // call setData and restart an animation.
        mValueAnimator?.removeAllListeners()
        mValueAnimator?.cancel()
        // Starting from the current values lets a setData made mid-animation continue from where
        // the rings stand.
        val startInsideProgress = mInsideProgress
        val startMiddleProgress = mMiddleProgress
        val startOutSideProgress = mOutSideProgress
        // Both lists are ordered inside, middle, outside; index i must refer to the same ring in
        // each.
        val startProgressList = listOf(startInsideProgress, startMiddleProgress, startOutSideProgress)
        val endProgressList = listOf(mFinalInsideProgress, mFinalMiddleProgress, mFinalOutSideProgress)
        mValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            .setDuration(500L)
            .apply {
                startDelay = 100
                interpolator = CubicBezierInterpolator(0.33f, 0f, 0.66f, 1f)
                addUpdateListener { animator ->
                    val percent: Float = animator.animatedFraction
                    mInsideProgress = startProgressList[0] + (endProgressList[0] - startProgressList[0]) * percent
                    mMiddleProgress = startProgressList[1] + (endProgressList[1] - startProgressList[1]) * percent
                    mOutSideProgress = startProgressList[2] + (endProgressList[2] - startProgressList[2]) * percent
                    postInvalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {//动画开始时被调用
                    }

                    override fun onAnimationEnd(animation: Animator) {//动画结束时被调用
                        // If a target changed during the run, for example through a
                        // setMFinal…Progress call, the rings stop short of it, so this animates
                        // again toward the current targets.
                        if (mFinalInsideProgress != mInsideProgress ||
                            mMiddleProgress != mFinalMiddleProgress ||
                            mFinalOutSideProgress != mOutSideProgress
                        ) {
                            setData(mFinalOutSideProgress, mFinalMiddleProgress, mFinalInsideProgress)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {//动画取消时被调用
                    }

                    override fun onAnimationRepeat(animation: Animator) {//重复播放时被调用
                    }
                })
                start()
            }
    }

    /**
     * The accessors below only read or write fields; they never cap, redraw or animate. A changed
     * target shows only after the next setData or end-of-animation check, and a changed current
     * value only at the next redraw.
     */
    fun getMFinalOutSideProgress(): Float {
        return mFinalOutSideProgress
    }

    fun setMFinalOutSideProgress(mFinalOutSideProgress: Float) {
        this.mFinalOutSideProgress = mFinalOutSideProgress
    }

    fun getMFinalMiddleProgress(): Float {
        return mFinalMiddleProgress
    }

    fun setMFinalMiddleProgress(mFinalMiddleProgress: Float) {
        this.mFinalMiddleProgress = mFinalMiddleProgress
    }

    fun getMFinalInsideProgress(): Float {
        return mFinalInsideProgress
    }

    fun setMFinalInsideProgress(mFinalInsideProgress: Float) {
        this.mFinalInsideProgress = mFinalInsideProgress
    }

    fun getMOutSideProgress(): Float {
        return mOutSideProgress
    }

    fun setMOutSideProgress(mOutSideProgress: Float) {
        this.mOutSideProgress = mOutSideProgress
    }

    fun getMMiddleProgress(): Float {
        return mMiddleProgress
    }

    fun setMMiddleProgress(mMiddleProgress: Float) {
        this.mMiddleProgress = mMiddleProgress
    }

    fun getMInsideProgress(): Float {
        return mInsideProgress
    }

    fun setMInsideProgress(mInsideProgress: Float) {
        this.mInsideProgress = mInsideProgress
    }

    companion object {
        private const val TAG = "ThreeCircleView"
    }


}
