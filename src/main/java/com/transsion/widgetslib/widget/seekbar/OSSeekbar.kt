/*
 * Draws and drives a horizontal seek bar made of a track, a filled part up to the thumb, an
 * optional middle dot and a thumb that is either a drawable or painted shapes. Two draw and touch
 * paths are chosen by isHiOSStyleActive(): one moves the thumb with the animator from
 * animateThumbTo, the other stretches the thumb with thumbSpring and progressSpring and with
 * ValueAnimators. ConfigBuilder reads sizes and colors from the theme, and its apply() copies them
 * into the view, normalizes the range and can wrap the view with icon views. onMeasure fixes
 * trackStart, trackEnd, trackLength and centerY, which progressFromX, onDraw and onTouchEvent all
 * rely on. thumbX is the thumb's pixel position and progressValue its value between min and max;
 * they are kept in step through progressFromX and the mapping at the start of onDraw.
 */
package com.transsion.widgetslib.widget.seekbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.transsion.widgetslib.R
import os.widgets.OsWidgetsLogger
import os.widgets.RtlHelper
import app.widget.QueuedTask
import app.widget.SeekbarAnimationUpdateListener
import app.widget.SeekbarProgressUpdateListener
import app.widget.SeekbarValueUpdateListener
import widget.scroll.BezierInterpolator
import spring.SmoothValue
import app.ui.BottomSheetScreenUtils
import vibrate.VibrateRunnable
import java.lang.ref.WeakReference

/**
 * Built only from a Context and an AttributeSet, with defStyleAttr 0. Subclasses may extend it,
 * but drawing, measuring, touch handling and state saving are final.
 */
open class OSSeekbar(mContext: Context, set: AttributeSet?) : View(mContext, set, 0) {

    @JvmField
    val seekbarContext: Context = mContext
    /**
     * Copied from ConfigBuilder.thumbInMaxScal in apply(). It is the inner-radius multiplier used
     * for the content height and the touch-down hit size, and it is the target of animateScaleTo
     * when a drag starts on the spring path.
     */
    @JvmField
    var thumbInMaxScale = 0.0f
    /**
     * Set in onMeasure to thumbInRadius + thumbOutInset. trackStart and trackEnd are inset by this
     * amount so that a thumb centred at either end still fits inside the view.
     */
    @JvmField
    var thumbRadius = 0.0f
    /**
     * Becomes true once a move passes the 1 px threshold. After that, later moves skip the
     * threshold; it is cleared on up or cancel.
     */
    @JvmField
    var isDragging = false
    /**
     * Multiplier for the outer ring width when the thumb is enlarged. apply() derives it and never
     * lets it go below 1.
     */
    @JvmField
    var thumbScaleFactor = 0.0f
    /**
     * animFromX and animToValue are the pixel endpoints of progressAnimator. A running animation
     * can be retargeted by writing animToValue, because every frame reads it again.
     */
    @JvmField
    var animFromX = 0.0f
    @JvmField
    var animToValue = 0.0f
    /**
     * thumbAnimStart, thumbAnimMid and animEndPos are the thumbPos keyframes at animated fractions
     * 0, 0.5 and 1 in createProgressAnimator.
     */
    @JvmField
    var thumbAnimStart = 0.0f
    @JvmField
    var thumbAnimMid = 0.0f
    @JvmField
    var animEndPos = 0.0f
    /**
     * Captured by animateThumbTo before each run, together with animReleasing and animStartScale.
     */
    @JvmField
    var animTrackWidth = 0.0f
    @JvmField
    var animReleasing = false
    /**
     * x of the previous move event on the spring path. The distance from it to the current x sets
     * how far the thumb stretches.
     */
    @JvmField
    var animMidPos = 0.0f
    /**
     * Reused across releases. It is recreated only if it is still running when a new settle is
     * needed.
     */
    @JvmField
    var thumbSettleAnimator: ValueAnimator? = null
    @JvmField
    var scaleAnimator: ValueAnimator? = null
    /**
     * Shared by both touch paths. While it runs, getProgress reports the target value rather than
     * the current one.
     */
    @JvmField
    var progressAnimator: ValueAnimator? = null
    /**
     * While true, onDraw does not recompute thumbX from progressValue, so the animation owns the
     * thumb position.
     */
    @JvmField
    var isAnimating = false
    @JvmField
    var progressListener: OnProgressChangedListener? = null
    @JvmField
    var configBuilder: ConfigBuilder? = null
    @JvmField
    var iconStart: ImageView? = null
    @JvmField
    var iconEnd: ImageView? = null
    @JvmField
    var trackColor = 0
    @JvmField
    var secondTrackColor = 0
    @JvmField
    var thumbInsideUnableColor = 0
    @JvmField
    var thumbOuterColor = 0
    @JvmField
    var thumbInsideColor = 0
    /**
     * onDraw stretches the thumb to the left for 0, to the right for 2, and on both sides for any
     * other value. Both assignments in this class set it to 1.
     */
    @JvmField
    var touchMode = 0
    /**
     * Set from isEnabled on down and move, so a disabled view never moves its thumb. Cleared on up
     * or cancel.
     */
    @JvmField
    var isTouching = false
    @JvmField
    var dotSize = 0
    @JvmField
    var secondTrackColorDisable = 0
    @JvmField
    var dotPassedColor = 0
    @JvmField
    var thumbOuterColorDisable = 0
    @JvmField
    var dotSelectedColor = 0
    @JvmField
    var dotSelectedColorDisable = 0
    @JvmField
    var thumbInsideColorDisable = 0
    @JvmField
    var showMiddlePoint = false
    /**
     * Integer progress seen by the previous checkVibrate call. It stops repeated vibrations while
     * the value stays at vibrateThreshold.
     */
    @JvmField
    var lastVibrateProgress = 0
    @JvmField
    var trackWidth = 0.0f
    @JvmField
    var secondTrackWidth = 0.0f
    /**
     * apply() fills trackWidthHios and secondTrackWidthHios from the same builder values as
     * trackWidth and secondTrackWidth.
     */
    @JvmField
    var trackWidthHios = 0.0f
    @JvmField
    var secondTrackWidthHios = 0.0f
    @JvmField
    var trackWidthMax = 0.0f
    /**
     * max - min, set by normalizeBounds. It is never zero there, because equal bounds are reset to
     * 0..100 first.
     */
    @JvmField
    var valueRange = 0.0f
    @JvmField
    var thumbX = 0.0f
    @JvmField
    var touchOnThumb = false
    @JvmField
    var hasMoved = false
    @JvmField
    var centerY = 0.0f
    @JvmField
    var trackLength = 0.0f
    /**
     * Last x at which the thumb was moved by touch. Moves smaller than 1 px relative to it are
     * ignored on the spring path.
     */
    @JvmField
    var lastTouchPosition = 0.0f
    @JvmField
    var trackStart = 0.0f
    @JvmField
    var trackEnd = 0.0f
    /**
     * x of the down event, clamped into [trackStart, trackEnd]. moveDelta measures the distance
     * from it to decide when a drag begins.
     */
    @JvmField
    var downX = 0.0f
    @JvmField
    var moveDelta = 0.0f
    /**
     * Computed in onMeasure as thumbRadius * 2 - trackWidthMax. Half of it is taken off the right
     * end of the background track on the isHiOSStyleActive path.
     */
    @JvmField
    var thumbTrackOffset = 0.0f
    /**
     * When true and progressAnimator is running, progressFromX returns progressValue unchanged, so
     * the value stays frozen during that animation. Down and move events clear it.
     */
    @JvmField
    var forceProgress = false
    /**
     * Width of the outer ring around the inner thumb: half the difference of the outer and inner
     * widths, clamped at 0. For example, 14 px outer and 8 px inner give 3 px.
     */
    @JvmField
    var thumbOutInset = 0.0f
    @JvmField
    var thumbInRadius = 0.0f
    @JvmField
    var thumbInMaxRadius = 0.0f
    @JvmField
    var thumbBaseRadius = 0.0f
    /**
     * Current horizontal half-width of the inner thumb. It equals thumbInRadius at rest and grows
     * up to thumbInMaxRadius while the thumb stretches on the spring path.
     */
    @JvmField
    var thumbPos = 0.0f
    @JvmField
    var thumbScale = 1.0f
    @JvmField
    var thumbBackgroundScale = 1.0f
    @JvmField
    var thumbScaleCurrent = 1.0f
    @JvmField
    var animStartScale = 1.0f
    /**
     * thumbSpring drives thumbPos and progressSpring drives thumbX. Both are stepped only inside
     * onDraw, and only while progressAnimator is idle.
     */
    @JvmField
    val thumbSpring = SmoothValue()
    @JvmField
    val progressSpring = SmoothValue()
    /**
     * checkVibrate posts this on the view's handler. At most one copy is pending at a time.
     */
    @JvmField
    val vibrateRunnable = VibrateRunnable(this, 1)
    @JvmField
    var vibrateAble = true
    /**
     * A fixed integer progress compared directly with the truncated progress. It does not scale
     * with min and max.
     */
    @JvmField
    val vibrateThreshold = 50
    @JvmField
    var onlyHiOSStyle = false
    @JvmField
    var noThumb = false
    @JvmField
    var min = 0.0f
    @JvmField
    var max = 0.0f
    /**
     * The value shown, between min and max once normalizeBounds has run. setProgress stores any
     * value without clamping it.
     */
    @JvmField
    var progressValue = 0.0f
    @JvmField
    var thumbDrawable: Drawable? = null
    /**
     * Both paints use round caps. Track lines therefore extend half a stroke width beyond their
     * end points, and the draw offsets allow for that.
     */
    @JvmField
    val trackPaint: Paint
    @JvmField
    val thumbPaint: Paint

    init {
        // Builds a ConfigBuilder from the current theme and applies it, so every size and color
        // field gets a value before the XML attributes run. apply() sets configBuilder back to
        // null, so the getConfigBuilder() call below creates a fresh builder.
        getConfigBuilder().apply()
        val array = mContext.obtainStyledAttributes(set, R.styleable.OSSeekbar, 0, 0)
        onlyHiOSStyle = array.getBoolean(R.styleable.OSSeekbar_osSeekbarOnlyHiOSStyle, false)
        // With this flag, the widths and colors are read again through a ContextThemeWrapper with
        // the given style. The values therefore come from that overlay instead of only the host
        // theme.
        if (onlyHiOSStyle) {
            val configBuilder = getConfigBuilder()
            val seekbar = configBuilder.osWideSeekbarNew
            if (seekbar != null) {
                configBuilder.ownerRef = WeakReference(seekbar)
                configBuilder.min = 0.0f
                configBuilder.max = 100.0f
                configBuilder.progress = 0.0f
                val themedContext: Context = ContextThemeWrapper(seekbar.seekbarContext, R.style.OS_Theme_Material_hios)
                configBuilder.trackWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_track_width, DimenUtil.toPx(3), themedContext)
                configBuilder.secondTrackWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_second_track_width, DimenUtil.toPx(3), themedContext)
                configBuilder.trackWidthMax = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_t_track_width, DimenUtil.toPx(3), themedContext)
                configBuilder.trackColor = BottomSheetScreenUtils.getAttrColor(R.attr.os_fill_weaker, themedContext.getColor(R.color.os_fill_weaker_hios), themedContext)
                configBuilder.secondTrackColor = BottomSheetScreenUtils.getAttrColor(R.attr.os_platform_basic_color, themedContext.getColor(R.color.os_platform_basic_color_hios), themedContext)
                configBuilder.thumbOutColor = BottomSheetScreenUtils.getAttrColor(R.attr.os_platform_basic_color, themedContext.getColor(R.color.os_platform_basic_color_hios), themedContext)
                configBuilder.thumbInsideColor = BottomSheetScreenUtils.getAttrColor(R.attr.os_seekbar_section_thumb_in_color, themedContext.getColor(R.color.os_color_white100), themedContext)
                configBuilder.thumbInWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_thumb_in_width, DimenUtil.toPx(8), themedContext)
                configBuilder.thumbOutWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_thumb_out_width, DimenUtil.toPx(14), themedContext)
                configBuilder.thumbInMaxWidth = DimenUtil.toPx(20)
                configBuilder.secondTrackColorDisable = BottomSheetScreenUtils.getAttrColor(R.attr.os_grayfill_base, themedContext.getColor(R.color.os_grayfill_base_hios), themedContext)
                configBuilder.thumbOutColorDisable = configBuilder.secondTrackColorDisable
                configBuilder.thumbInsideColorDisable = BottomSheetScreenUtils.getAttrColor(R.attr.os_seekbar_thumb_in_disable_color, themedContext.getColor(R.color.os_layer_low_hios), themedContext)
            }
            // This second apply() resets min, max and progress to 0, 100 and 0 again and
            // recomputes the thumb geometry. The XML reads below then replace min, max and
            // progress.
            configBuilder.apply()
        }
        noThumb = array.getBoolean(R.styleable.OSSeekbar_osSeekbarNoThumb, false)
        // These are stored directly, with progress defaulting to min. normalizeBounds at the end
        // of init swaps reversed bounds and clamps the progress.
        min = array.getFloat(R.styleable.OSSeekbar_osSeekbarMin, 0.0f)
        max = array.getFloat(R.styleable.OSSeekbar_osSeekbarMax, 100.0f)
        progressValue = array.getFloat(R.styleable.OSSeekbar_osSeekbarProgress, min)
        isEnabled = array.getBoolean(R.styleable.OSSeekbar_android_enabled, isEnabled)
        thumbDrawable = array.getDrawable(R.styleable.OSSeekbar_osSeekbarThumb)
        val trackColorIndex = R.styleable.OSSeekbar_osSeekbarTrackColor
        // The color setters run only when the attribute is present, so otherwise the theme colors
        // from ConfigBuilder stay in place.
        if (array.hasValue(trackColorIndex)) {
            setTrackColor(array.getColor(trackColorIndex, trackColor))
        }
        val secondTrackColorIndex = R.styleable.OSSeekbar_osSeekbarSecondTrackColor
        if (array.hasValue(secondTrackColorIndex)) {
            setSecondTrackColor(array.getColor(secondTrackColorIndex, secondTrackColor))
        }
        // Every attribute read must come before recycle(). The array is not usable afterwards.
        array.recycle()
        trackPaint = Paint()
        trackPaint.isAntiAlias = true
        val cap = Paint.Cap.ROUND
        trackPaint.strokeCap = cap
        val align = Paint.Align.CENTER
        trackPaint.textAlign = align
        thumbPaint = Paint()
        thumbPaint.isAntiAlias = true
        thumbPaint.isDither = true
        thumbPaint.strokeCap = cap
        thumbPaint.textAlign = align
        // progressSpring is given equal maximum and minimum speed factors. thumbSpring keeps its
        // defaults.
        progressSpring.setMaxSpeedFractor(0.25f)
        progressSpring.setMinSpeedFractor(0.25f)
        // Runs after the XML values so that reversed or equal bounds and out-of-range progress are
        // corrected, and valueRange is computed before the first measure or draw.
        normalizeBounds()
        // In RTL the whole view is rotated 180 degrees, unless a rotation was already set. Drawing
        // and touch coordinates are mirrored together, so all track math stays left to right.
        if (RtlHelper.isRtl() && rotation == 0.0f) {
            rotation = 180.0f
        }
    }

    /**
     * onProgressChanged carries no value. A listener reads getProgress() or getProgressFloat(),
     * and while progressAnimator runs those report the animation's destination.
     */
    interface OnProgressChangedListener {
        fun onProgressChanged()
        fun onTouchEnd()
        fun onTouchStart()
    }

    companion object DimenUtil {
        /**
         * Converts dp to px with the system display metrics (unit 1 is dip) and truncates. At a
         * density of 2.75, for example, toPx(3) is 8, since 8.25 is cut down.
         */
        fun toPx(i: Int): Int {
            return TypedValue.applyDimension(1, i.toFloat(), Resources.getSystem().displayMetrics).toInt()
        }
    }

    /**
     * Holds sizes and colors for one OSSeekbar and pushes them into it through a weak reference in
     * apply(). leftIcon, rightIcon, showMiddlePoint and thumbInsideUnAbleColorHios are not read
     * from the theme, so they stay 0 or false unless the caller sets them before apply().
     */
    class ConfigBuilder(val osWideSeekbarNew: OSSeekbar?) {
        var rightIcon = 0
        var showMiddlePoint = false
        var thumbInsideUnAbleColorHios = 0
        var leftIcon = 0
        var ownerRef: WeakReference<OSSeekbar>? = null
        var min = 0.0f
        var max = 0.0f
        var progress = 0.0f
        var trackWidth = 0
        var secondTrackWidth = 0
        var trackWidthMax = 0
        var trackColor = 0
        var secondTrackColor = 0
        var thumbOutColor = 0
        var thumbInsideColor = 0
        var thumbInWidth = 0
        var thumbOutWidth = 0
        var thumbInMaxWidth = 0
        var thumbInMaxScal = 0.0f
        var thumbOutMaxScal = 0.0f
        var secondTrackColorDisable = 0
        var thumbOutColorDisable = 0
        var thumbInsideColorDisable = 0
        var thumbHeightHios = 0.0f
        var dotsSize = 0
        var dotsColor = 0
        var dotsSelectedColor = 0
        var dotsSelectedColorDisable = 0

        /**
         * With a seekbar, every width falls back to a dp default and every color to a resource
         * color when the theme lacks the attribute. min, max and progress start at 0, 100 and 0.
         */
        init {
            val seekbar = osWideSeekbarNew
            if (seekbar != null) {
                this.ownerRef = WeakReference(seekbar)
                this.min = 0.0f
                this.max = 100.0f
                this.progress = 0.0f
                val context = seekbar.seekbarContext
                this.trackWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_track_width, DimenUtil.toPx(3), context)
                this.secondTrackWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_second_track_width, DimenUtil.toPx(3), context)
                this.trackWidthMax = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_t_track_width, DimenUtil.toPx(3), context)
                this.trackColor = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_fill_weaker, R.color.os_fill_weaker_hios)
                this.secondTrackColor = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_platform_basic_color, R.color.os_platform_basic_color_hios)
                this.thumbOutColor = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_platform_basic_color, R.color.os_platform_basic_color_hios)
                this.thumbInsideColor = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_seekbar_section_thumb_in_color, R.color.os_color_white100)
                this.thumbInWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_thumb_in_width, DimenUtil.toPx(8), context)
                this.thumbOutWidth = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_thumb_out_width, DimenUtil.toPx(14), context)
                this.thumbInMaxWidth = DimenUtil.toPx(20)
                this.thumbInMaxScal = 1.25f
                this.thumbOutMaxScal = 1.142857f
                this.secondTrackColorDisable = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_grayfill_base, R.color.os_grayfill_base_hios)
                this.thumbOutColorDisable = this.secondTrackColorDisable
                this.thumbInsideColorDisable = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_seekbar_thumb_in_disable_color, R.color.os_layer_low_hios)
                this.thumbHeightHios = seekbar.context.resources.getDimensionPixelOffset(R.dimen.os_dimen_seekbar_thumb_out_width_hios).toFloat()
                this.dotsSize = BottomSheetScreenUtils.getAttrDimension(R.attr.os_seekbar_section_dot_size, TypedValue.applyDimension(1, 6.0f, Resources.getSystem().displayMetrics).toInt(), context)
                this.dotsColor = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_grayfill_strong, R.color.os_grayfill_strong_hios)
                // When isHios is true, a fixed resource color is used. Otherwise the attribute is
                // resolved: a nonzero resourceId is looked up as a color resource, a literal color
                // in the theme is taken from value.data, and a missing attribute falls back to the
                // resource color.
                this.dotsSelectedColor = if (BottomSheetScreenUtils.isHios) {
                    context.resources.getColor(R.color.os_color_white30, context.theme)
                } else {
                    val value = TypedValue()
                    if (seekbar.context.theme.resolveAttribute(R.attr.os_platform_basic_color, value, true)) {
                        if (value.resourceId != 0) context.resources.getColor(value.resourceId, context.theme) else value.data
                    } else {
                        context.resources.getColor(R.color.os_platform_basic_color_hios, context.theme)
                    }
                }
                this.dotsSelectedColorDisable = BottomSheetScreenUtils.getThemeColor(context, R.attr.os_seekbar_section_dot_disable_color, R.color.os_grayfill_strong_hios)
            }
        }

        /**
         * Does nothing if the owning view has been collected. Otherwise it overwrites the view's
         * range, progress, colors and widths, and then derives the thumb geometry from the inner
         * and outer widths.
         */
        fun apply() {
            val reference = this.ownerRef!!
            if (reference.get() == null) {
                return
            }
            val os = this.ownerRef!!.get()!!
            os.min = this.min
            os.max = this.max
            os.progressValue = this.progress
            os.trackColor = this.trackColor
            os.secondTrackColor = this.secondTrackColor
            os.trackWidth = this.trackWidth.toFloat()
            os.trackWidthHios = this.trackWidth.toFloat()
            os.thumbOuterColor = this.thumbOutColor
            os.thumbInsideColor = this.thumbInsideColor
            os.secondTrackColorDisable = this.secondTrackColorDisable
            os.thumbOuterColorDisable = this.thumbOutColorDisable
            os.thumbInsideColorDisable = this.thumbInsideColorDisable
            os.secondTrackWidth = this.secondTrackWidth.toFloat()
            os.secondTrackWidthHios = this.secondTrackWidth.toFloat()
            os.trackWidthMax = this.trackWidthMax.toFloat()
            // Example: outer width 14 and inner width 8 give an inset of 3 and an inner radius of
            // 4. A smaller outer width would give a negative inset, which is clamped to 0.
            os.thumbOutInset = (this.thumbOutWidth - this.thumbInWidth) * 0.5f
            if (os.thumbOutInset < 0.0f) {
                os.thumbOutInset = 0.0f
            }
            os.thumbInRadius = this.thumbInWidth * 0.5f
            // Raises the maximum inner width to at least the rest width, so thumbInMaxRadius is
            // never smaller than thumbInRadius and the stretch caps cannot shrink the thumb.
            if (this.thumbInMaxWidth < this.thumbInWidth) {
                this.thumbInMaxWidth = this.thumbInWidth
            }
            os.thumbInMaxRadius = this.thumbInMaxWidth * 0.5f
            os.thumbBaseRadius = os.thumbInRadius
            // thumbPos goes back to the rest radius, so any stretch in progress is dropped when
            // the config is applied.
            os.thumbPos = os.thumbBaseRadius
            os.thumbInMaxScale = this.thumbInMaxScal

            // The factor makes the enlarged half-size, thumbInRadius * thumbInMaxScale +
            // thumbOutInset * factor, equal half of thumbOutMaxScal * thumbOutWidth. With widths
            // 14 and 8 and the default scales: (15.999998 - 10) / 6 ≈ 0.9999997, which is then
            // raised to 1. With no inset the earlier value is kept, and that value is also held at
            // 1 or more.
            if (os.thumbOutInset != 0.0f) {
                val rx1 = this.thumbOutMaxScal * this.thumbOutWidth.toFloat()
                val rx2 = this.thumbInMaxScal * this.thumbInWidth.toFloat()
                os.thumbScaleFactor = (rx1 - rx2) / (os.thumbOutInset * 2)
            }
            if (os.thumbScaleFactor < 1.0f) {
                os.thumbScaleFactor = 1.0f
            }
            // normalizeBounds notifies the listener through setProgress. The listener is then
            // notified again just below.
            os.normalizeBounds()
            val onProgressChangedListener = os.progressListener
            if (onProgressChangedListener != null) {
                os.getProgress()
                os.getProgressFloat()
                onProgressChangedListener.onProgressChanged()
            }
            os.thumbInsideUnableColor = this.thumbInsideUnAbleColorHios
            os.dotSize = this.dotsSize
            os.dotSelectedColor = this.dotsSelectedColor
            os.dotSelectedColorDisable = this.dotsSelectedColorDisable
            os.dotPassedColor = this.dotsColor
            os.showMiddlePoint = this.showMiddlePoint
            // Clearing the field means later edits to this builder no longer reach the view.
            // getConfigBuilder() creates a new builder from the theme.
            os.configBuilder = null
            OsWidgetsLogger.logDebug("OSSeekbar", "leftIcon = " + this.leftIcon + " rightIcon = " + this.rightIcon)
            val parent = os.parent
            // Icons are added only when the view already has a ViewGroup parent, so icon ids set
            // before the view is attached have no effect. The view is replaced at its own index by
            // a horizontal LinearLayout that takes over its layout params.
            if ((this.rightIcon != 0 || this.leftIcon != 0) && (parent is ViewGroup)) {
                val container = LinearLayout(os.context)
                container.orientation = LinearLayout.HORIZONTAL
                container.gravity = 16
                val vg = parent
                val index = vg.indexOfChild(os)
                // removeViewInLayout detaches the view without requesting a layout while the
                // parent is being restructured. requestLayout at the end covers the change.
                vg.removeViewInLayout(os)
                val lp = os.layoutParams
                if (lp != null) {
                    vg.addView(container, index, lp)
                } else {
                    vg.addView(container, index)
                }
                if (this.leftIcon > 0) {
                    os.iconStart = os.createIconView(this.leftIcon)
                    container.addView(os.iconStart)
                }
                container.addView(os)
                // -2 is WRAP_CONTENT. A weight of 1 lets the seekbar fill the width left between
                // the two icons.
                val seekbarLp = LinearLayout.LayoutParams(-2, -2)
                seekbarLp.weight = 1.0f
                os.layoutParams = seekbarLp
                if (this.rightIcon > 0) {
                    os.iconEnd = os.createIconView(this.rightIcon)
                    container.addView(os.iconEnd)
                }
            }
            os.requestLayout()
        }
    }

    private fun getContentHeight(): Int {
        // On the isHiOSStyleActive path this is the thumb diameter. Otherwise it is twice the
        // fully enlarged half-size, but never less than trackWidth. Example: inner radius 4, scale
        // 1.25, inset 3 and factor 1 give (3 + 5) * 2 = 16.
        val height: Int
        if (isHiOSStyleActive()) {
            height = (thumbRadius * 2).toInt()
        } else {
            val scaledBase = thumbBaseRadius * thumbInMaxScale
            height = Math.max(((thumbOutInset * thumbScaleFactor + scaledBase) * 2).toInt().toDouble(), trackWidth.toDouble()).toInt()
        }
        return height
    }

    // 根据当前是否有效判断使用的小圆点颜色，包含hios
    private fun getDotColor(): Int {
        return if (isEnabled) this.dotSelectedColor else this.dotSelectedColorDisable
    }

    // 拖动的第二部分轨道颜色，需要在使能区分下
    private fun getSecondTrackColor(): Int {
        return if (isEnabled) this.secondTrackColor else this.secondTrackColorDisable
    }

    private fun getThumbHalfSizeOnTouchDown(): Float {
        // Horizontal half-width of the area that counts as a touch on the thumb. It is the plain
        // inner radius on the isHiOSStyleActive path and the enlarged half-size (8 px in the
        // example above) otherwise.
        return if (isHiOSStyleActive()) thumbInRadius else thumbInRadius * thumbInMaxScale + this.thumbOutInset * this.thumbScaleFactor
    }

    private fun getThumbInSideColor(): Int {
        return if (isEnabled) this.thumbInsideColor else this.thumbInsideColorDisable
    }

    // 如果使能了当前使用normal颜色
    private fun getThumbOutColor(): Int {
        return if (isEnabled) this.thumbOuterColor else this.thumbOuterColorDisable
    }

    fun clampThumbX(value: Float): Float {
        val start = this.trackStart
        if (value <= start) return start
        val end = this.trackEnd
        return if (value >= end) end else value
    }

    fun progressFromX(x: Float): Float {
        // While a forced progress animation runs, the current value is kept instead of being
        // mapped from x.
        if (isProgressAnimating() && this.forceProgress) {
            return this.progressValue
        }
        // Linear map from pixels to value. Example: trackStart 20, trackLength 200, min 0, max 100
        // and x 70 give 50 * 100 / 200 = 25. Positions outside the track are clamped to min or
        // max.
        val fraction = ((x - this.trackStart) * this.valueRange) / this.trackLength
        var newProgress = fraction + this.min
        if (newProgress < this.min) newProgress = this.min
        if (newProgress > this.max) newProgress = this.max
        return newProgress
    }

    /**
     * Runs for 250 ms with a Bezier curve. Each frame is passed to SeekbarProgressUpdateListener.
     */
    fun createScaleAnimator(from: Float, to: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 250L
        animator.interpolator = BezierInterpolator(0.25f, 0.0f)
        animator.addUpdateListener(SeekbarProgressUpdateListener(this))
        return animator
    }

    /**
     * Keyframes 0, 0.5 and 1 make the animated value pass 0.5 at mid-run, so the thumbPos curve
     * below can switch halves there. Each frame moves thumbX linearly, derives progressValue from
     * it and notifies the listener.
     */
    fun createProgressAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0.0f, 0.5f, 1.0f)
        animator.duration = 500L
        animator.interpolator = BezierInterpolator(0.4f, 0.2f)
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            // animToValue is read on every frame, so a move event can retarget a running
            // animation. At fraction 0.25, for example, thumbX is a quarter of the way from
            // animFromX to the current target.
            val from = animFromX
            thumbX = (animToValue - from) * fraction + from
            progressValue = progressFromX(thumbX)
            val listener = progressListener
            if (listener != null) {
                getProgress()
                getProgressFloat()
                listener.onProgressChanged()
            }
            // The thumb first stretches to the middle key frame, then settles to the end one.
            val newThumbPos: Float
            if (fraction <= 0.5f) {
                val start = thumbAnimStart
                // First half: fraction 0.25 gives start + (mid - start) * 0.5. Second half:
                // fraction 0.75 gives mid + (end - mid) * 0.5.
                newThumbPos = (thumbAnimMid - start) * (fraction * 2) + start
            } else {
                val mid = thumbAnimMid
                newThumbPos = (animEndPos - mid) * ((fraction - 0.5f) * 2) + mid
            }
            thumbPos = newThumbPos
            invalidate()
        }
        // isAnimating follows the animator's life, so onDraw stops overriding thumbX while it runs
        // and takes over again once it ends or is cancelled.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })
        return animator
    }

    fun createHiosThumbAnimator(): ValueAnimator {
        // No duration or interpolator is set here. animateThumbTo sets both before every start.
        val animator = ValueAnimator.ofFloat(0.0f, 0.5f, 1.0f)
        animator.addUpdateListener(SeekbarAnimationUpdateListener(this))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })
        return animator
    }

    fun createThumbSettleAnimator(from: Float, to: Float): ValueAnimator {
        // Brings thumbPos from its stretched value back to the rest radius over 250 ms. Frames go
        // to SeekbarValueUpdateListener.
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 250L
        animator.interpolator = BezierInterpolator(0.4f, 0.2f)
        animator.addUpdateListener(SeekbarValueUpdateListener(this))
        return animator
    }

    fun createIconView(resId: Int): ImageView {
        // Square view sized by the common icon dimension. The icon sits in the wrapper built by
        // ConfigBuilder.apply().
        val view = ImageView(context)
        val size = context.resources.getDimensionPixelOffset(R.dimen.os_dimen_icon_common_size)
        view.layoutParams = ViewGroup.LayoutParams(size, size)
        view.setImageResource(resId)
        return view
    }

    fun getConfigBuilder(): ConfigBuilder {
        // Created lazily and bound to this view. apply() clears the field, so each builder is
        // applied at most once before a new one is handed out.
        if (this.configBuilder == null) {
            this.configBuilder = ConfigBuilder(this)
        }
        val configBuilder = this.configBuilder
        return configBuilder!!
    }

    fun getLeftIcon(): ImageView? {
        return this.iconStart
    }

    fun getMax(): Float {
        return this.max
    }

    fun getMin(): Float {
        return this.min
    }

    open fun getOnProgressChangedListener(): OnProgressChangedListener? {
        return this.progressListener
    }

    fun getOnlyHiOSStyle(): Boolean {
        return this.onlyHiOSStyle
    }

    fun getProgress(): Int {
        // While progressAnimator runs, this reports the value at the animation's target x rather
        // than the one currently drawn. Math.round rounds half up, so 24.5 gives 25.
        return if (isProgressAnimating()) Math.round(progressFromX(this.animToValue)) else Math.round(this.progressValue)
    }

    fun getProgressFloat(): Float {
        return if (isProgressAnimating()) progressFromX(this.animToValue) else this.progressValue
    }

    fun getRightIcon(): ImageView? {
        return this.iconEnd
    }

    fun getThumb(): Drawable? {
        return this.thumbDrawable
    }

    fun getThumbDrawable(): Drawable? {
        return this.thumbDrawable
    }

    fun normalizeBounds() {
        // Equal bounds fall back to 0..100 and reversed bounds are swapped, so min 80 and max 20
        // become 20..80. The progress is then clamped into range, and setProgress notifies the
        // listener and schedules a redraw.
        if (this.min == this.max) {
            this.min = 0.0f
            this.max = 100.0f
        }
        if (this.min > this.max) {
            val temp = this.max
            this.max = this.min
            this.min = temp
        }
        if (this.progressValue < this.min) this.progressValue = this.min
        if (this.progressValue > this.max) this.progressValue = this.max
        this.valueRange = this.max - this.min
        setProgress(this.progressValue)
    }

    fun isHiOSStyleActive(): Boolean {
        // Either the global isHios flag or this view's own flag selects the isHiOSStyleActive draw
        // and touch path.
        return BottomSheetScreenUtils.isHios || this.onlyHiOSStyle
    }

    fun isProgressAnimating(): Boolean {
        val animator = this.progressAnimator
        return animator != null && animator.isRunning
    }

    fun checkVibrate(x: Float) {
        // Only views that show the middle dot vibrate. The vibration fires once on entering
        // vibrateThreshold, because lastVibrateProgress is updated on every call.
        if (!this.showMiddlePoint) {
            return
        }
        // toInt truncates. Dragging from 49.7 to 50.2 changes the value from 49 to 50 and fires.
        // Values from 50.0 up to just below 51 all count as 50, but a repeat needs the value to
        // leave and come back.
        val temProgress = progressFromX(x).toInt()
        if (temProgress == this.vibrateThreshold && temProgress != this.lastVibrateProgress) {
            if (!this.vibrateAble) {
                OsWidgetsLogger.logVerbose(null, "vibrate Able is false")
            } else if (BottomSheetScreenUtils.isVibrateSupported && handler != null && BottomSheetScreenUtils.isVibrateOn && Build.VERSION.SDK_INT >= 29) {
                val currentHandler: Handler = handler
                val runnable = this.vibrateRunnable
                if (!currentHandler.hasCallbacks(runnable)) {
                    handler.postDelayed(runnable, 50L)
                }
            }
            OsWidgetsLogger.logVerbose("OSSeekbar", "onProgressVibrate: vibrate calculateProgress = $temProgress")
        }
        this.lastVibrateProgress = temProgress
    }

    /**
     * Animates the thumb from one x to another over 250 ms. An idle animator is reused; a running
     * one is cancelled and replaced, and cancelling it resets isAnimating until the new start sets
     * it again.
     */
    fun animateProgressTo(from: Float, to: Float) {
        isAnimating = true
        val animator = progressAnimator
        if (animator == null) {
            progressAnimator = createProgressAnimator()
        } else if (animator.isRunning) {
            progressAnimator!!.cancel()
            progressAnimator = createProgressAnimator()
        }
        progressAnimator!!.duration = 250L
        touchMode = 1
        val distance = Math.abs(to - from)
        val inRadius = thumbInRadius
        // The stretch at mid-run grows with the distance. With inner radius 4 and max radius 10, a
        // 30 px jump gives (30 - 4) * 0.18 + 4 = 8.68, and a 100 px jump gives 21.28, capped to
        // 10. Short jumps stay at the rest radius throughout.
        if (distance > inRadius) {
            val stretched = (distance - inRadius) * 0.18f + inRadius
            val maxRadius = thumbInMaxRadius
            val mid = if (stretched > maxRadius) maxRadius else stretched
            thumbAnimStart = thumbPos
            thumbAnimMid = mid
            animEndPos = inRadius
        } else {
            thumbAnimStart = thumbPos
            thumbAnimMid = inRadius
            animEndPos = inRadius
        }
        animFromX = from
        animToValue = to
        progressAnimator!!.start()
    }

    /**
     * Thumb animation for the isHiOSStyleActive path. Moves use a linear curve so the thumb
     * follows the finger evenly; a release uses a decelerating PathInterpolator. The current
     * trackWidthHios, the release flag and thumbScaleCurrent are recorded first.
     */
    fun animateThumbTo(from: Float, to: Float, duration: Long, release: Boolean) {
        isAnimating = true
        val animator = progressAnimator
        if (animator == null) {
            progressAnimator = createHiosThumbAnimator()
        } else if (animator.isRunning) {
            progressAnimator!!.cancel()
            progressAnimator = createHiosThumbAnimator()
        }
        progressAnimator!!.duration = duration
        animFromX = from
        animToValue = to
        animTrackWidth = trackWidthHios
        animReleasing = release
        animStartScale = thumbScaleCurrent
        val current = progressAnimator
        if (current != null) {
            current.interpolator = if (release) PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f) else LinearInterpolator()
            current.start()
        }
    }

    /**
     * An idle animator is retargeted with setFloatValues and restarted. A running one is cancelled
     * and rebuilt, so it starts from the given value rather than from where it was.
     */
    fun animateScaleTo(from: Float, to: Float) {
        val animator = scaleAnimator
        if (animator == null) {
            scaleAnimator = createScaleAnimator(from, to)
        } else if (animator.isRunning) {
            scaleAnimator!!.cancel()
            scaleAnimator = createScaleAnimator(from, to)
        } else {
            scaleAnimator!!.setFloatValues(from, to)
        }
        scaleAnimator!!.start()
    }

    fun setSpringTarget(from: Float, to: Float) {
        // Restarts the spring at from only when it is idle. A moving spring keeps its current
        // value and just receives a new target, so there is no jump.
        if (!thumbSpring.running) {
            thumbSpring.set(from)
        }
        thumbSpring.setTargValue(to)
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isHiOSStyleActive()) {
            val startPosition = this.trackStart
            val endPosition = this.trackEnd
            val centerY = this.centerY
            // With no touch and no animation, thumbX follows progressValue. Example: min 0, range
            // 100, trackStart 20, trackLength 200 and progress 25 give 25 * 2 + 20 = 70.
            if (!isTouching && !this.isAnimating) {
                val ratio = this.trackLength / this.valueRange
                val progress = this.progressValue
                val minValue = this.min
                this.thumbX = (progress - minValue) * ratio + startPosition
                // With no thumb, the extreme values push thumbX half a thumb radius past the track
                // end, so the filled line covers the background's rounded end.
                if (this.noThumb) {
                    if (progress == this.max) {
                        this.thumbX = (this.thumbRadius / 2) + endPosition
                    } else if (progress == minValue) {
                        this.thumbX = startPosition - (this.thumbRadius / 2)
                    }
                }
            }
            val path1 = this.trackPaint
            path1.color = this.trackColor
            path1.strokeWidth = this.trackWidthHios
            // Lines start at trackStart - thumbRadius plus half a stroke, because the round cap
            // adds half a stroke back. The background's right end is also pulled in by half of
            // thumbTrackOffset.
            canvas.drawLine(path1.strokeWidth / 2.0f + (startPosition - this.thumbRadius), centerY, (this.thumbRadius + endPosition) - (path1.strokeWidth / 2.0f) - (this.thumbTrackOffset / 2.0f), centerY, path1)
            val secondX = this.thumbX
            path1.color = getSecondTrackColor()
            path1.strokeWidth = this.secondTrackWidthHios
            canvas.drawLine(path1.strokeWidth / 2.0f + (startPosition - this.thumbRadius), centerY, secondX, centerY, path1)
            if (this.showMiddlePoint) {
                val halfLength = (endPosition - this.trackStart) / 2.0f
                val centerX = if (RtlHelper.isRtl()) endPosition - halfLength else halfLength + this.trackStart
                // The dot uses dotPassedColor while thumbX is at or before the track centre, and
                // getDotColor() once the thumb is past it.
                if (centerX >= this.thumbX) {
                    path1.color = this.dotPassedColor
                } else {
                    path1.color = getDotColor()
                }
                canvas.drawCircle(centerX, centerY, this.dotSize * 0.5f, path1)
            }
            val thumb = this.thumbDrawable
            if (thumb != null) {
                val scale = this.thumbScaleCurrent
                // Half-size of the drawable: (0.1 * s + 0.9) * r * s for scale s. s = 1 gives r, s
                // = 0.5 gives 0.475 r, and s = 0 hides it. The result is truncated to whole
                // pixels.
                val thumbSize1 = ((0.1f * scale + 0.9f) * this.thumbRadius * scale).toInt().toFloat()
                val thumbCenterY = this.centerY
                thumb.setBounds((secondX - thumbSize1).toInt(), (thumbCenterY - thumbSize1).toInt(), (secondX + thumbSize1).toInt(), (thumbCenterY + thumbSize1).toInt())
                this.thumbDrawable!!.draw(canvas)
            } else {
                val outPaint = this.thumbPaint
                outPaint.style = Paint.Style.FILL
                outPaint.color = getThumbOutColor()
                outPaint.alpha = 255
                val radius = this.thumbRadius
                val thumbInSize = radius - this.thumbOutInset
                val scale = this.thumbScaleCurrent
                if (scale > 0.0f && !this.noThumb) {
                    canvas.drawCircle(secondX, this.centerY, (scale * 0.1f + 0.9f) * radius, outPaint)
                }
                outPaint.style = Paint.Style.FILL
                val inColor = getThumbInSideColor()
                // The inner color keeps its RGB while its alpha is multiplied by
                // thumbScaleCurrent. An opaque color at scale 0.5 gets alpha 127.
                outPaint.color = inColor and 0xffffff or (((inColor ushr 24) * this.thumbScaleCurrent).toInt() shl 24)
                if (!this.noThumb) {
                    canvas.drawCircle(secondX, this.centerY, thumbInSize * this.thumbScaleCurrent, outPaint)
                }
            }
        } else {
            val startPosition = this.trackStart
            val endPosition = this.trackEnd
            val centerY = this.centerY
            // Spring path: thumbX tracks progressValue only while idle. During a drag,
            // progressSpring or progressAnimator sets it.
            if (!isTouching && !this.isAnimating) {
                val ratio = this.trackLength / this.valueRange
                this.thumbX = (this.progressValue - this.min) * ratio + startPosition
            }
            this.trackPaint.color = this.trackColor
            this.trackPaint.strokeWidth = this.trackWidth
            // Track ends sit at the outer thumb edge less the ring inset, measured from trackStart
            // - thumbRadius and trackEnd + thumbRadius.
            canvas.drawLine(startPosition - this.thumbRadius + this.thumbOutInset, centerY, (this.thumbRadius + endPosition) - this.thumbOutInset, centerY, this.trackPaint)
            val secondX = this.thumbX
            this.trackPaint.color = getSecondTrackColor()
            this.trackPaint.strokeWidth = this.secondTrackWidth
            canvas.drawLine(startPosition - this.thumbRadius + this.thumbOutInset, centerY, secondX, centerY, this.trackPaint)
            if (this.showMiddlePoint) {
                val halfLength = (endPosition - this.trackStart) / 2
                val centerX = if (RtlHelper.isRtl()) endPosition - halfLength else halfLength + this.trackStart
                // A disabled view always shows the dot in dotPassedColor.
                if (centerX >= this.thumbX || !isEnabled) {
                    this.trackPaint.color = this.dotPassedColor
                } else {
                    this.trackPaint.color = this.dotSelectedColor
                }
                canvas.drawCircle(centerX, centerY, this.dotSize * 0.5f, this.trackPaint)
            }
            this.thumbPaint.color = getThumbOutColor()
            val outPaint = this.thumbPaint
            outPaint.style = Paint.Style.FILL
            var shouldInvalidate = false
            // Each frame steps the springs by a fixed amount, and only while progressAnimator is
            // idle, so the two never fight over thumbX. If either update returns true, another
            // frame is requested after drawing.
            if (!isProgressAnimating()) {
                if (this.thumbSpring.running) {
                    shouldInvalidate = this.thumbSpring.update(0.064f)
                    this.thumbPos = this.thumbSpring.getAnimatedValue()
                }
                if (this.progressSpring.running) {
                    shouldInvalidate = shouldInvalidate or this.progressSpring.update(0.256f)
                    this.thumbX = this.progressSpring.getAnimatedValue()
                    // The spring moves thumbX, and progress is derived from it, so listeners see
                    // every intermediate value.
                    this.progressValue = progressFromX(this.thumbX)
                    val listener = this.progressListener
                    if (listener != null) {
                        getProgress()
                        getProgressFloat()
                        listener.onProgressChanged()
                    }
                }
            }
            val currentThumbScale = this.thumbScale
            val thumbPos = this.thumbPos
            val thumbCenterY = this.centerY
            // Vertical half-height is the base radius times thumbScale. The horizontal extent
            // comes from thumbPos, which is larger than the radius while the thumb is stretched.
            val thumbHalfHeight = this.thumbBaseRadius * currentThumbScale
            val top = thumbCenterY - thumbHalfHeight
            val bottom = thumbHalfHeight + thumbCenterY
            val thumbLeft: Float
            val thumbRight: Float
            // Mode 0 stretches the thumb to the left, mode 2 to the right, other modes on both sides.
            if (this.touchMode == 0) {
                // One side stays at the inner radius and the other reaches 2 * thumbPos -
                // thumbInRadius. Example: thumbPos 6, radius 4 and scale 1 put the edges at x - 8
                // and x + 4, for a total width of 12.
                thumbRight = secondX + this.thumbInRadius * currentThumbScale
                thumbLeft = secondX - (thumbPos - this.thumbInRadius + thumbPos) * currentThumbScale
            } else if (this.touchMode == 2) {
                thumbRight = secondX + (thumbPos - this.thumbInRadius + thumbPos) * currentThumbScale
                thumbLeft = secondX - this.thumbInRadius * currentThumbScale
            } else {
                val halfWidth = thumbPos * currentThumbScale
                thumbLeft = secondX - halfWidth
                thumbRight = secondX + halfWidth
            }

            // Both the inner and the outer rectangles are clamped to the view: the inner one at
            // least one inset from each edge, the outer one within 0..width. This keeps the ring
            // from being cut off at the ends.
            val backgroundInset = this.thumbOutInset * this.thumbBackgroundScale
            val backgroundLeft = Math.max(thumbLeft, backgroundInset)
            val backgroundRight = Math.min(thumbRight, width - backgroundInset)

            // 获取扩展后的滑块的四个边界，用于补充绘制
            val outLeft = Math.max(backgroundLeft - backgroundInset, 0.0f)
            val outTop = top - backgroundInset
            val outRight = Math.min(backgroundRight + backgroundInset, width.toFloat())
            val outBottom = bottom + backgroundInset
            val temR = this.thumbBaseRadius * currentThumbScale
            // Radii equal to half the height make both rounded rectangles pill-shaped. The outer
            // one is drawn first, so the inner color covers its middle.
            val outR = temR + backgroundInset

            val drawable = this.thumbDrawable
            if (drawable != null) {
                drawable.setBounds(outLeft.toInt(), outTop.toInt(), outRight.toInt(), outBottom.toInt())
                this.thumbDrawable!!.draw(canvas)
                // Redraw is requested only after drawing, and only while a spring reported that it
                // is still moving.
                if (shouldInvalidate) {
                    invalidate()
                }
            } else {
                canvas.drawRoundRect(outLeft, outTop, outRight, outBottom, outR, outR, this.thumbPaint)
                this.thumbPaint.style = Paint.Style.FILL
                this.thumbPaint.color = getThumbInSideColor()
                canvas.drawRoundRect(backgroundLeft, top, backgroundRight, bottom, temR, temR, this.thumbPaint)
                if (shouldInvalidate) {
                    invalidate()
                }
            }
        }
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // thumbRadius must be set before getContentHeight and the track bounds, which depend on
        // it.
        this.thumbRadius = this.thumbInRadius + this.thumbOutInset
        val contentHeight = getContentHeight()
        val withTop = this.paddingTop + contentHeight
        // Height is the padding plus the content height, but at least 30 dp on the
        // isHiOSStyleActive path and 20 dp otherwise. Width resolves against a preferred 180 dp.
        val minHeightPx = Math.max((this.paddingBottom + withTop).toDouble(), (if (isHiOSStyleActive()) {
            BottomSheetScreenUtils.dp2px(30, this.context)
        } else {
            BottomSheetScreenUtils.dp2px(20, this.context)
        }).toDouble()).toInt()
        OsWidgetsLogger.logVerbose("OSSeekbar", "height = $minHeightPx")
        setMeasuredDimension(View.resolveSize(DimenUtil.toPx(180), widthMeasureSpec), minHeightPx)
        // Example: measured width 300, no padding and thumbRadius 7 give trackStart 7, trackEnd
        // 293 and trackLength 286. centerY is half the measured height and ignores padding.
        this.trackStart = this.paddingStart + this.thumbRadius
        this.trackEnd = (measuredWidth - this.paddingEnd) - this.thumbRadius
        this.trackLength = this.trackEnd - this.trackStart
        this.centerY = measuredHeight * 0.5f
        this.thumbTrackOffset = (this.thumbRadius * 2) - this.trackWidthMax
    }

    // 防治形状改变保存状态
    final override fun onRestoreInstanceState(state: Parcelable) {
        // Accepts only the Bundle built by onSaveInstanceState. The superclass state is unwrapped
        // before being passed up, and setProgress then notifies the listener of the restored
        // value.
        if (state is Bundle) {
            val oss = state
            this.progressValue = oss.getFloat("progress")
            super.onRestoreInstanceState(oss.getParcelable<Parcelable>("save_instance"))
            setProgress(this.progressValue)
            return
        }
        super.onRestoreInstanceState(state)
    }

    final override fun onSaveInstanceState(): Parcelable? {
        // Wraps the superclass state together with progressValue, so the value survives
        // recreation.
        val oss = Bundle()
        oss.putParcelable("save_instance", super.onSaveInstanceState())
        oss.putFloat("progress", this.progressValue)
        return oss
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posts QueuedTask to run later on the UI thread, outside this callback.
        post(QueuedTask(this, 0))
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        var shouldInvalidate = false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Clearing forceProgress lets progressFromX map positions again. Blocking parent
                // interception keeps scroll containers from taking over the drag.
                forceProgress = false
                super.performClick()
                parent.requestDisallowInterceptTouchEvent(true)
                // A disabled view still consumes the gesture but never moves. Touches outside the
                // accepted band return false, so the view gets no further events of that gesture.
                this.isTouching = this.isEnabled
                if (this.isTouching) {
                    if (this.noThumb) {
                        // Only clamp to track bounds
                        if (event.x < this.trackStart || event.x > this.trackEnd) {
                            this.isTouching = false
                            return false
                        }
                    } else if (event.x < this.trackStart - this.thumbRadius || event.x > this.trackEnd + this.thumbRadius) {
                        // Touches up to a thumb radius outside the track are accepted
                        this.isTouching = false
                        return false
                    }

                    // downX is clamped into the track, so moveDelta later measures real thumb
                    // travel.
                    this.downX = Math.min(Math.max(this.trackStart.toDouble(), event.x.toDouble()), this.trackEnd.toDouble()).toFloat()
                    val listener = this.progressListener
                    if (listener != null) {
                        listener.onTouchStart()
                    }
                    val touchThreshold = getThumbHalfSizeOnTouchDown()
                    var touchOnThumb = false
                    // Example: thumbX 70 and a half-size of 8 make x from 62 to 78 count as a
                    // touch on the thumb.
                    if (Math.abs((event.x - this.thumbX).toDouble()) <= touchThreshold) {
                        touchOnThumb = true
                    }
                    this.touchOnThumb = touchOnThumb

                    if (isHiOSStyleActive()) {
                        var startPos = this.thumbX
                        // thumbX is kept within thumbRadius..trackEnd, and the thumb animator
                        // starts in place, from and to the same x, for 200 ms.
                        if (startPos < this.thumbRadius) {
                            startPos = this.thumbRadius
                        }
                        this.thumbX = startPos
                        var endPos = this.trackEnd
                        if (!(startPos > endPos)) {
                            endPos = startPos
                        }
                        this.thumbX = endPos
                        animateThumbTo(endPos, endPos, 200L, false)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                forceProgress = false
                isTouching = isEnabled
                if (isHiOSStyleActive()) {
                    if (isTouching) {
                        val currentX = clampThumbX(event.x)
                        moveDelta = Math.abs(currentX - downX)
                        // Repeated x values are ignored. The first real move needs more than 1 dp
                        // from downX; after that, isDragging lets every move through.
                        if (currentX != lastTouchPosition) {
                            if (moveDelta > DimenUtil.toPx(1) || isDragging) {
                                // A drag that starts off the thumb animates the thumb to the
                                // finger. Otherwise the thumb follows directly, or a running
                                // animation is retargeted.
                                if (!isDragging && !touchOnThumb) {
                                    animateThumbTo(this.thumbX, currentX, 200L, false)
                                } else {
                                    if (isProgressAnimating()) {
                                        animToValue = currentX
                                    } else {
                                        lastTouchPosition = currentX
                                        thumbX = currentX
                                        progressValue = progressFromX(currentX)
                                        val listener = progressListener
                                        if (listener != null) {
                                            getProgress()
                                            getProgressFloat()
                                            listener.onProgressChanged()
                                        }
                                        invalidate()
                                    }
                                }
                                isDragging = true
                                checkVibrate(currentX)
                            }
                        }
                    }
                } else if (isTouching) {
                    // On the spring path the first move only starts the enlarge animation and
                    // records positions. The thumb moves from the second move on.
                    if (!this.hasMoved) {
                        animateScaleTo(1f, this.thumbInMaxScale)
                        this.animMidPos = event.x
                        lastTouchPosition = this.thumbX
                    } else {
                        val currentX2 = clampThumbX(event.x)
                        this.moveDelta = Math.abs(currentX2 - downX)
                        // Requires at least 1 dp since the last handled position and either more
                        // than 1 dp from downX or a drag already in progress.
                        if (Math.abs(currentX2 - lastTouchPosition) >= DimenUtil.toPx(1) && (this.moveDelta > DimenUtil.toPx(1) || this.isDragging)) {
                            if (this.isDragging || touchOnThumb) {
                                // The stretch grows with the distance since the previous move,
                                // scaled by 1.3. With radius 4 and max 10, a 3 px step targets
                                // 7.9, a 5 px step targets 10.5 and is capped to 10, and a step
                                // under 1 dp targets the rest radius.
                                var accel = Math.abs(currentX2 - animMidPos)
                                if (accel < DimenUtil.toPx(1)) accel = 0f
                                accel *= 1.3f
                                touchMode = 1
                                var targetScale = thumbInRadius + accel
                                if (targetScale > this.thumbInMaxRadius) targetScale = thumbInMaxRadius

                                // A running progress animation is retargeted in both position and
                                // final stretch rather than being interrupted by the springs.
                                if (isProgressAnimating()) {
                                    this.animToValue = currentX2
                                    this.animEndPos = targetScale
                                } else {
                                    // Invalidate only when the springs are idle. A running spring
                                    // already requests frames from onDraw.
                                    if (!progressSpring.running && (!thumbSpring.running || isHiOSStyleActive())) {
                                        shouldInvalidate = true
                                    }
                                    this.setSpringTarget(this.thumbPos, targetScale)
                                    val progressX = thumbX
                                    // progressSpring starts from the current thumbX only when
                                    // idle; otherwise it just gets the new finger target.
                                    if (!this.progressSpring.running) {
                                        this.progressSpring.set(progressX)
                                    }
                                    this.progressSpring.setTargValue(currentX2)
                                    if (shouldInvalidate) invalidate()
                                }
                            } else {
                                // Not on the thumb and not yet dragging: the thumb jumps to the
                                // finger with animateProgressTo.
                                animateProgressTo(this.thumbX, currentX2)
                            }
                            this.lastTouchPosition = currentX2
                            this.isDragging = true
                            checkVibrate(currentX2)
                        } else if (!this.isProgressAnimating() && this.thumbPos != this.thumbInRadius) {
                            val invalidateNow = if (!progressSpring.running && !thumbSpring.running) true else shouldInvalidate
                            this.setSpringTarget(this.thumbPos, this.thumbInRadius)
                            if (invalidateNow) invalidate()
                        }
                        this.animMidPos = currentX2
                    }
                } else if (this.thumbPos != this.thumbInRadius) {
                    val targetValue = thumbSpring.getTargValue()
                    val inRadius = this.thumbInRadius
                    if (targetValue != inRadius) {
                        this.setSpringTarget(this.thumbPos, inRadius)
                        invalidate()
                    }
                }
                // Set even when the move was ignored. On release, it decides whether the
                // scale-down and the settle run.
                hasMoved = true
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (isTouching) {
                    if (isHiOSStyleActive()) {
                        // Release animates to the clamped finger x: 200 ms if the thumb was
                        // grabbed, 250 ms otherwise. With no thumb, an end position is pushed half
                        // a radius out, the same way onDraw does it.
                        val endX = clampThumbX(event.x)
                        var targetX = endX
                        if (noThumb && targetX == trackStart) targetX -= (thumbRadius / 2f)
                        if (noThumb && targetX == trackEnd) targetX += (thumbRadius / 2f)
                        checkVibrate(targetX)
                        val duration = if (touchOnThumb) 200L else 250L
                        animateThumbTo(thumbX, targetX, duration, true)
                    } else {
                        // Both springs stop where they are, so thumbPos and thumbX freeze at their
                        // current values before the release animations take over.
                        thumbSpring.running = false
                        thumbSpring.lastValue = thumbSpring.currentValue
                        progressSpring.running = false
                        progressSpring.lastValue = progressSpring.currentValue

                        val endX = clampThumbX(event.x)

                        if (hasMoved && !isHiOSStyleActive()) {
                            animateScaleTo(thumbScale, 1f)
                            // A running progress animation just has its final stretch set to the
                            // rest radius. Otherwise the settle animator brings thumbPos back from
                            // its current value.
                            val animating = isProgressAnimating()
                            if (animating) {
                                animEndPos = this.thumbInRadius
                            }

                            if (!animating) {
                                val pos = this.thumbPos
                                val inRadius = this.thumbInRadius
                                if (pos != inRadius) {
                                    val animator = this.thumbSettleAnimator
                                    if (animator == null) {
                                        this.thumbSettleAnimator = createThumbSettleAnimator(pos, inRadius)
                                    } else if (animator.isRunning) {
                                        this.thumbSettleAnimator!!.cancel()
                                        this.thumbSettleAnimator = createThumbSettleAnimator(pos, inRadius)
                                    } else {
                                        this.thumbSettleAnimator!!.setFloatValues(pos, inRadius)
                                    }
                                    this.thumbSettleAnimator!!.start()
                                }
                            }
                        }

                        // If the thumb is not at the release x, a running animation whose last
                        // target was within 6 dp is retargeted; any other case starts a new
                        // animation. A tap with no move therefore animates the thumb to the tapped
                        // spot.
                        if (this.thumbX != endX) {
                            if (hasMoved && isProgressAnimating() && Math.abs((lastTouchPosition - endX).toDouble()) < DimenUtil.toPx(6)) {
                                animToValue = endX
                            } else {
                                animateProgressTo(this.thumbX, endX)
                            }
                            checkVibrate(endX)
                        }
                        lastTouchPosition = endX
                    }
                }
                this.isTouching = false
                // onTouchEnd is called for every up or cancel this view receives, even when
                // isTouching was false.
                val listener = this.progressListener
                if (listener != null) {
                    listener.onTouchEnd()
                }
                this.hasMoved = false
                this.isDragging = false
                invalidate()
                return true
            }
        }
        // Any other action is consumed, so the view keeps receiving the rest of the gesture.
        return true
    }

    fun setForceProgress(forceProgress: Boolean) {
        // Redraws so that a forced value takes effect in the next frame. Down and move events
        // clear the flag again.
        this.forceProgress = forceProgress
        invalidate()
    }

    fun setNoThumb(noThumb: Boolean) {
        // No redraw is requested. The change shows up on the next draw or touch.
        this.noThumb = noThumb
    }

    open fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.progressListener = listener
    }

    fun setOnlyHiOSStyle(onlyHiOSStyle: Boolean) {
        this.onlyHiOSStyle = onlyHiOSStyle
    }

    fun setProgress(value: Float) {
        // The value is stored without clamping to min or max. The listener is notified at once,
        // and postInvalidate also works from non-UI threads.
        this.progressValue = value
        val listener = this.progressListener
        if (listener != null) {
            getProgress()
            getProgressFloat()
            listener.onProgressChanged()
        }
        postInvalidate()
    }

    fun setSecondTrackColor(secondColor: Int) {
        // Setting the same color again does not redraw. onDraw switches to secondTrackColorDisable
        // while the view is disabled.
        if (this.secondTrackColor != secondColor) {
            this.secondTrackColor = secondColor
            invalidate()
        }
    }

    fun setThumb(drawable: Drawable?) {
        this.thumbDrawable = drawable
    }

    fun setThumbDrawable(drawable: Drawable?) {
        this.thumbDrawable = drawable
    }

    fun setThumbInsideColor(thumbInsideColor: Int) {
        if (this.thumbInsideColor != thumbInsideColor) {
            this.thumbInsideColor = thumbInsideColor
            invalidate()
        }
    }

    fun setThumbInsideUnAbleColorHios(thumbInsideColorDisable: Int) {
        if (this.thumbInsideUnableColor != thumbInsideColorDisable) {
            this.thumbInsideUnableColor = thumbInsideColorDisable
            invalidate()
        }
    }

    fun setThumbOutColor(thumbOutColor: Int) {
        if (this.thumbOuterColor != thumbOutColor) {
            this.thumbOuterColor = thumbOutColor
            invalidate()
        }
    }

    fun setTrackColor(trackColor: Int) {
        if (this.trackColor != trackColor) {
            this.trackColor = trackColor
            invalidate()
        }
    }

    fun setVibrateAble(vibrate: Boolean) {
        // When false, checkVibrate only logs on reaching the threshold and posts no vibration.
        this.vibrateAble = vibrate
    }
}
