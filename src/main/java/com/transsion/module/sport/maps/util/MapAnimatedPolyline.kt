/*
 * Animates a recorded route on a map as an overlay. The route is drawn segment by segment, a
 * pulsing dot follows the drawing tip, numbered kilometre badges pop in along the way, and
 * animated start and end icons are shown. setData must run first: it flattens the route,
 * precomputes kilometre positions and builds one sequential AnimatorSet of path animators. start()
 * then shows the start icon and launches that set. Each animator step reports progress to
 * animationCallback, which moves the dot and queues badges. When the set ends, onAnimationEnd adds
 * the end icon, re-enables gestures and, in reversed mode, keeps the start and end markers offset
 * on zoom. cancelAnimations stops all of it and empties the overlay container.
 */
package com.transsion.module.sport.maps.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.transsion.common.utils.CubicBezierInterpolator
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.drawableToBitmap
import com.transsion.module.sport.R
import com.transsion.module.sport.view.widget.ViewPager2Container
import display.dp
import app.map2.MarkerHandle
import mapapi.CameraMoveListener
import mapapi.LatLng2
import mapapi.MapInstance
import mapfactory.MapDelegateFactory
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers itself as the listener of animatorSet in setData, so onAnimationEnd runs once the
 * whole route has been played.
 */
class MapAnimatedPolyline(
    val lifecycleOwner: LifecycleCoroutineScope,
    private val container: ViewPager2Container,
    private val map: MapInstance
) : AnimatorListenerAdapter() {

    companion object {
        /**
         * Total play time in milliseconds for the whole route, shared out among the segment and
         * gap animators in proportion to their distance.
         */
        private const val ANIMATION_DURATION = 3000L
        /**
         * Spacing between kilometre badges, in the metres returned by GeoMath.distanceMeters.
         */
        private const val ONE_KM = 1000.0
        private const val LOTTIE_SIZE_DP = 23F
        /**
         * Used both as the height of the start Lottie view and as its upward shift, so the view's
         * bottom edge sits on the start point.
         */
        private const val LOTTIE_OFFSET_DP = 27F
        private const val NUMBER_RADIUS_DP = 10F
        private const val LOTTIE_ANIMATION_NAME = "yellow_point.json"
        /**
         * Screen offset applied along the first or last leg's bearing in reversed mode, by
         * getStartPoint, getEndPoint and start().
         */
        private const val LOTTIE_OFFSET_METHOD_DP = 3F
    }

    /**
     * Turns on the bearing-based start and end offsets and the zoom listener installed after the
     * end marker is placed.
     */
    private val isReversed = MapDelegateFactory.type == 0
    /**
     * Every non-empty segment concatenated in order; getStartPoint and getEndPoint read its first
     * and last entries.
     */
    val points = ArrayList<LatLng2>()
    /**
     * Queue of precomputed kilometre badge positions, consumed from the front by
     * animationCallback, one badge per kilometre travelled.
     */
    private val segmentPoints = ArrayList<LatLng2>()

    private var animatorSet = AnimatorSet()
    private val polylineColor = container.context.getColor(R.color.sport_color_polyline)
    private val iconSize = container.context.resources.getDimensionPixelSize(R.dimen.margin_15px)

    /**
     * Sum of leg distances over all segments, passed the previous segment's last point; it is the
     * denominator for every animator's duration.
     */
    private var totalDistance: Double = 0.0
    /**
     * Distance drawn since the last badge; reduced by ONE_KM each time a badge is queued, so any
     * overshoot carries over.
     */
    private var distanceTravelled: Double = 0.0

    var startLottieView: LottieAnimationView? = null
    private var pointView: LottieAnimationView? = null

    private var endIconBitmap: Bitmap? = null

    var startMarker: MarkerHandle? = null
    private var endMarker: MarkerHandle? = null

    /**
     * Zoom at the last marker repositioning, compared in the camera listener to skip tiny zoom
     * changes.
     */
    private var lastZoom: Float = 0F
    /**
     * Number printed on the next badge; it is incremented before drawing, so the first badge shows
     * 1.
     */
    private var kmIndex = 0
    private var animationJob: Job? = null
    private var animationFileName: String? = null

    /**
     * Stops coroutines and animators first, then detaches bitmap backgrounds and removes every
     * overlay child, including the start Lottie, the dot and badge views not yet turned into
     * markers. Markers already added to the map are left in place.
     */
    fun cancelAnimations() {
        LogUtil.logDebug("MapAnimatedPolyline cancel start, container.childCount=${container.childCount}, lifecycleActive=${lifecycleOwner.isActive}")
        animationJob?.cancel()
        animatorSet.cancel()
        startLottieView?.cancelAnimation()
        pointView?.cancelAnimation()

        var viewCount = 0
        var lottieCount = 0
        LogUtil.logDebug("MapAnimatedPolyline cancel: processing ${container.childCount} children")
        // Each child is handled in its own try block, so one failing view does not stop the others
        // from being cleaned before removeAllViews.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            try {
                if (child is LottieAnimationView) {
                    lottieCount++
                    LogUtil.logDebug("MapAnimatedPolyline cancel: canceling LottieAnimationView[$lottieCount]")
                    child.cancelAnimation()
                } else {
                    viewCount++
                    val drawable = child.background
                    val hasBackground = drawable != null
                    var backgroundInfo = "no background"
                    if (drawable is BitmapDrawable) {
                        backgroundInfo = "bitmap=${drawable.bitmap?.hashCode()}, isRecycled=${drawable.bitmap?.isRecycled}"
                        // 如果是 BitmapDrawable 背景，先清空避免持有 Bitmap 引用
                        child.background = null
                    }
                    LogUtil.logDebug("MapAnimatedPolyline cancel: View[$viewCount] type=${child.javaClass.simpleName}, hasBackground=$hasBackground, $backgroundInfo")
                    // 清除动画
                    child.clearAnimation()
                }
            } catch (e: Exception) {
                LogUtil.logError("MapAnimatedPolyline cancel: error processing view: ${e.message}, view=${child.javaClass.simpleName}")
            }
        }
        LogUtil.logDebug("MapAnimatedPolyline cancel: processed ${container.childCount} children (Lottie=$lottieCount, View=$viewCount), removing all views")
        container.removeAllViews()
        LogUtil.logDebug("MapAnimatedPolyline cancel end, container.childCount=${container.childCount}")
    }

    /**
     * Called for each animation step with the distance just added and the current tip position. If
     * the lifecycle scope is no longer active it tears everything down instead of drawing.
     */
    private val animationCallback: ((Double, LatLng2) -> Unit)? = { animatedDistance: Double, latLng: LatLng2 ->
        if (!lifecycleOwner.isActive) {
            LogUtil.logDebug("MapAnimatedPolyline mAnimationCallback: lifecycle not active, canceling")
            cancelAnimations()
        } else {
            positionPointView(latLng)
            distanceTravelled += animatedDistance
            // Only one badge is queued per call. For example, distanceTravelled 1030 queues one
            // badge and leaves 30 metres toward the next one.
            if (distanceTravelled >= ONE_KM && segmentPoints.size > 0) {
                // The position is taken off the queue right away, outside the coroutine, so badges
                // keep route order even though they are drawn later.
                val latLngIcon = segmentPoints.removeAt(0)
                animationJob = lifecycleOwner.launch {
                    if (!isActive) {
                        LogUtil.logDebug("MapAnimatedPolyline mAnimationCallback: lifecycle not active in job, skipping")
                        return@launch
                    }
                    // 等待上一个图标任务完成
                    animationJob?.join()
                    // The counter is advanced inside the job, so the number follows the order in
                    // which badge jobs actually run.
                    kmIndex++
                    LogUtil.logDebug("MapAnimatedPolyline mAnimationCallback: creating icon for index=$kmIndex")
                    val kmIcon = getKmIcon(kmIndex)
                    startIconAnimator(latLngIcon, kmIcon)
                }
                distanceTravelled -= ONE_KM
            }
        }
    }

    /**
     * Places a temporary View showing a private copy of the icon at the point's screen position.
     * It then pops the view in with runScaleAnimation and hands it to replaceViewWithMarker, which
     * swaps it for a real map marker. The end icon uses the same path with isEndIcon set. A
     * recycled bitmap or a failed copy skips the icon entirely.
     */
    private fun startIconAnimator(latLngIcon: LatLng2, icon: Bitmap, isEndIcon: Boolean = false) {
        LogUtil.logDebug("MapAnimatedPolyline startIconAnimator start: icon=${icon.hashCode()}, isRecycled=${icon.isRecycled}, lifecycleActive=${lifecycleOwner.isActive}, container.childCount=${container.childCount}")

        // 在创建 View 之前，先检查 bitmap 是否可用
        if (icon.isRecycled) {
            LogUtil.logError("MapAnimatedPolyline startIconAnimator: ERROR! Bitmap is already recycled! icon=${icon.hashCode()}")
            return
        }

        // 创建 bitmap 副本，确保每个 View 都有独立的 bitmap，避免共享引用
        val iconCopy = try {
            // Copies as mutable, falling back to ARGB_8888 when the source has no config.
            icon.copy(icon.config ?: Bitmap.Config.ARGB_8888, true)
        } catch (e: Exception) {
            LogUtil.logError("MapAnimatedPolyline startIconAnimator: failed to copy bitmap: ${e.message}")
            return
        }

        if (iconCopy == null) {
            LogUtil.logError("MapAnimatedPolyline startIconAnimator: bitmap copy returned null")
            return
        }

        val width = iconCopy.width
        val height = iconCopy.height
        val screenPoint = map.projection.toScreenPoint(latLngIcon)
        val scaleAnimateView = View(container.context.applicationContext).apply {
            // Anchors the bottom centre of the icon on the point. A 40×50 px icon at screen (300,
            // 600) gets translation (280, 550).
            translationX = screenPoint.x - width / 2F
            translationY = screenPoint.y.toFloat() - height
            LogUtil.logDebug("MapAnimatedPolyline startIconAnimator: setting BitmapDrawable, iconCopy=${iconCopy.hashCode()}, isRecycled=${iconCopy.isRecycled}")
            setBackgroundDrawable(BitmapDrawable(container.context.resources, iconCopy))
            val drawable = background
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                LogUtil.logDebug("MapAnimatedPolyline startIconAnimator: after setBackgroundDrawable, bitmap=${bitmap?.hashCode()}, isRecycled=${bitmap?.isRecycled}")
            }
        }
        val layoutParams = FrameLayout.LayoutParams(
            width,
            height
        ).apply {
            gravity = Gravity.TOP or Gravity.LEFT
        }
        // The view stays in the container until replaceViewWithMarker removes it 200 ms after the
        // marker is created.
        container.addView(scaleAnimateView, layoutParams)
        LogUtil.logDebug("MapAnimatedPolyline startIconAnimator: View added, container.childCount=${container.childCount}")

        lifecycleOwner.launch {
            if (!isActive) {
                LogUtil.logDebug("MapAnimatedPolyline startIconAnimator: lifecycle not active, skipping scaleAnimator")
                return@launch
            }
            scaleAnimateView.runScaleAnimation {
                replaceViewWithMarker(scaleAnimateView, latLngIcon, iconCopy, isEndIcon)
            }
        }
        LogUtil.logDebug("MapAnimatedPolyline startIconAnimator end")
    }

    // 先放大到 1.1 倍，再缩回原大小，结束后执行 endAction
    private suspend fun View.runScaleAnimation(endAction: (() -> Unit)?) = suspendCancellableCoroutine<Unit> { cont ->
        scaleX = 0F
        scaleY = 0F
        var scaleAnimator: ViewPropertyAnimator? = null
        var scaleAnimatorBack: ViewPropertyAnimator? = null
        val animator = animate()
            .setInterpolator(CubicBezierInterpolator(0F, 0.16f, 0.19f, .75f))
            .setDuration(283L)
            .scaleY(1.1F)
            .scaleX(1.1F)
            .withEndAction {
                scaleAnimatorBack = animate()
                    .setInterpolator(CubicBezierInterpolator(0F, 0.16f, 0.19f, .75f))
                    .setDuration(283L)
                    .scaleY(1F)
                    .scaleX(1F)
                    .withEndAction {
                        endAction?.invoke()
                        // endAction runs before the coroutine resumes. The isActive check avoids
                        // resuming a continuation that was already cancelled.
                        if (cont.isActive) cont.resume(Unit)
                    }
                scaleAnimatorBack?.start()
            }
        scaleAnimator = animator
        animator.start()
        // Cancelling the coroutine stops whichever of the two phases is running, so endAction is
        // never reached.
        cont.invokeOnCancellation {
            scaleAnimator?.cancel()
            scaleAnimatorBack?.cancel()
        }
    }

    /**
     * Adds the map marker first and removes the overlay view 200 ms later, so the icon stays
     * visible while the marker appears. A view tagged with a Point, as start() does for the start
     * Lottie view, places the marker at that screen point converted back to LatLng2; otherwise
     * latLngIcon is used. Returns the marker, or null when the lifecycle is inactive, the bitmap
     * is recycled or marker creation throws.
     */
    fun replaceViewWithMarker(
        animateView: View,
        latLngIcon: LatLng2,
        icon: Bitmap,
        isEndIcon: Boolean = false
    ): MarkerHandle? {
        LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker start: icon=${icon.hashCode()}, isRecycled=${icon.isRecycled}, lifecycleActive=${lifecycleOwner.isActive}, container.childCount=${container.childCount}")

        var marker: MarkerHandle? = null
        if (lifecycleOwner.isActive) {
            // 检查 bitmap 是否可用
            if (icon.isRecycled) {
                LogUtil.logError("MapAnimatedPolyline replaceViewWithMarker: ERROR! Bitmap is already recycled! icon=${icon.hashCode()}")
                return null
            }

            // 先创建 marker，然后再移除 View
            try {
                marker = map.addMarker(
                    map.createMarkerBuilder().apply {
                        setPosition(
                            if (animateView.tag is Point) {
                                map.projection.toLatLng(animateView.tag as Point)
                            } else {
                                latLngIcon
                            }
                        )
                        setIcon(icon)
                    }
                )
                LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker: marker created, icon=${icon.hashCode()}, isRecycled=${icon.isRecycled}")
            } catch (e: Exception) {
                LogUtil.logError("MapAnimatedPolyline replaceViewWithMarker: error creating marker: ${e.message}, icon=${icon.hashCode()}, isRecycled=${icon.isRecycled}")
            }

            lifecycleOwner.launch {
                if (!isActive) {
                    LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker: lifecycle not active, skipping removeView")
                    return@launch
                }
                delay(200L)
                LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker: removing view, container.childCount=${container.childCount}")
                container.removeView(animateView)
                // The end icon marks the finish of the run, so gestures are restored only here,
                // once the container has laid out again after the view is removed.
                if (isEndIcon) {
                    endMarker = marker
                    LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker: isEndIcon=true, setting endMarker")
                    container.doOnNextLayout {
                        lifecycleOwner.launch {
                            if (!isActive) {
                                LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker: lifecycle not active in doOnNextLayout")
                                return@launch
                            }
                            //开启滑动手势
                            map.uiSettings.uiSettings.setScrollGesturesEnabled(true)
                            map.uiSettings.uiSettings.setZoomGesturesEnabled(true)
                            // Scroll and zoom are enabled while rotation stays off.
                            map.uiSettings.uiSettings.setRotateGesturesEnabled(false)
                            lastZoom = map.cameraPosition.zoom
                            if (isReversed) {
                                map.setOnCameraMoveListener(object : CameraMoveListener {
                                    override fun onCameraMove() {
                                        val currentZoom = map.cameraPosition.zoom
                                        // Changes of at most 0.1 zoom level are ignored. For
                                        // example, going from 15.0 to 15.05 does nothing, while
                                        // going to 15.2 repositions both markers.
                                        if (abs(currentZoom - lastZoom) <= 0.1f) return
                                        lastZoom = currentZoom
                                        // The offsets are fixed in screen pixels, so their
                                        // geographic length changes with zoom and the positions
                                        // must be recomputed from the current projection.
                                        startMarker?.let { marker ->
                                            kotlin.runCatching {
                                                marker.setPosition(getStartPoint())
                                            }.onFailure {
                                                LogUtil.logError("getStartPointOffset failed")
                                            }
                                        }
                                        endMarker?.let { lastMarker ->
                                            kotlin.runCatching {
                                                lastMarker.setPosition(getEndPoint())
                                            }.onFailure {
                                                LogUtil.logError("getEndPointOffset failed")
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        } else {
            LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker: lifecycle not active, returning null")
        }
        LogUtil.logDebug("MapAnimatedPolyline replaceViewWithMarker end: marker=${marker != null}")
        return marker
    }

    /**
     * Renders the kilometre number onto a new bitmap made from sport_ic_map_num. The text is 10 dp
     * Roboto Medium, centred across the bitmap's full width and drawn 2 dp below the top edge.
     */
    private fun getKmIcon(text: Int): Bitmap {
        LogUtil.logDebug("MapAnimatedPolyline getKmIcon start: text=$text, lifecycleActive=${lifecycleOwner.isActive}")
        val bitmap = container.context.drawableToBitmap(R.drawable.sport_ic_map_num)
        LogUtil.logDebug("MapAnimatedPolyline getKmIcon: created bitmap=${bitmap.hashCode()}, width=${bitmap.width}, height=${bitmap.height}, isRecycled=${bitmap.isRecycled}")
        val canvas = Canvas(bitmap)
        val layout = StaticLayout(
            text.toString(), TextPaint().apply {
                textSize = NUMBER_RADIUS_DP.dp.toFloat()
                typeface = ResourcesCompat.getFont(container.context, R.font.roboto_medium)
            }, bitmap.width, Layout.Alignment.ALIGN_CENTER, 1F, 0F, false
        )
        val topMargin = 2F.dp
        canvas.withTranslation(0F, topMargin.toFloat()) {
            layout.draw(this)
        }
        LogUtil.logDebug("MapAnimatedPolyline getKmIcon end: bitmap=${bitmap.hashCode()}, isRecycled=${bitmap.isRecycled}")
        return bitmap
    }

    /**
     * Rejects an empty segment list or a recycled end icon and keeps its own copy of that icon. It
     * then appends the segments to points and accumulates totalDistance and badge positions.
     * Finally it builds a fresh AnimatorSet: a dashed connector from the previous non-empty
     * segment's end to each later segment's start, then the solid segment itself, all played one
     * after another.
     */
    fun setData(points_: List<List<LatLng2>>, endIcon: Bitmap, fileName: String) {
        LogUtil.logDebug("MapAnimatedPolyline setData start: points_.size=${points_.size}, endMarker=${endIcon.hashCode()}, isRecycled=${endIcon.isRecycled}")
        if (points_.isEmpty()) {
            LogUtil.logDebug("MapAnimatedPolyline setData: invalid data, points_ is empty")
            return
        }

        if (endIcon.isRecycled) {
            LogUtil.logError("MapAnimatedPolyline setData: endMarker already recycled, skip init. endMarker=${endIcon.hashCode()}")
            return
        }
        val endIconCopy = endIcon.copy(endIcon.config ?: Bitmap.Config.ARGB_8888, true)
        if (endIconCopy == null) {
            LogUtil.logError("MapAnimatedPolyline setData: copy endMarker failed, skip init. endMarker=${endIcon.hashCode()}")
            return
        }
        if (endIconCopy.isRecycled) {
            LogUtil.logError("MapAnimatedPolyline setData: copied endMarker recycled unexpectedly, skip init. endMarker=${endIcon.hashCode()}")
            return
        }
        endIconBitmap = endIconCopy
        animationFileName = fileName
        // Inflates an invisible sport_item_km view into the container and measures it with
        // unspecified constraints; it stays attached until cancelAnimations clears the container.
        lifecycleOwner.launch {
            val roomItemView = LayoutInflater.from(container.context)
                .inflate(R.layout.sport_item_km, container, false)
            roomItemView.visibility = View.INVISIBLE
            container.addView(
                roomItemView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            roomItemView.measure(0, 0)
        }

        var location1: LatLng2? = null
        var remainingDistance = 0.0
        for (pointList in points_) {
            // Empty segments are skipped, so location1 keeps the end of the last non-empty one.
            if (pointList.isEmpty()) continue
            totalDistance += PathUtils.legDistances(pointList, location1).sum()
            this.points.addAll(pointList)
            location1 = pointList.last()

            // remainingDistance carries the metres walked since the last badge into the next
            // segment. For a list with fewer than two points the result is null and the carry
            // stays unchanged.
            val result = getIconPointList(pointList, remainingDistance)
            if (result != null) {
                segmentPoints.addAll(result.second)
                remainingDistance = result.first
            }
        }
        LogUtil.logDebug("totalPathDistance is $totalDistance")
        animatorSet = AnimatorSet()
        animatorSet.addListener(this)
        val animators = ArrayList<Animator>()
        points_.forEachIndexed { index, locations ->
            val iterateCallback = animationCallback
            val googleMap = map
            val animationDuration = ANIMATION_DURATION
            val iconSizePx = iconSize.toFloat()
            val polylineColor = polylineColor
            // Looks back past empty lists, so a gap connector always joins real endpoints.
            val previousLocations = points_.subList(0, index).lastOrNull { it.isNotEmpty() }
            if (index > 0 && previousLocations != null && locations.isNotEmpty()) {
                val interpolationPoints = ArrayList<LatLng2>().apply {
                    add(previousLocations.last())
                    add(locations.first())
                }
                val pathOptions = googleMap.newPolyline().apply {
                    setColor(polylineColor)
                    setWidth(iconSizePx)
                    setDashed()
                }
                val interpolationDistance =
                    PathUtils.legDistances(interpolationPoints, null).sum()
                // Each duration is this leg's share of ANIMATION_DURATION. A 1000 m leg on a 5000
                // m route gets 600 ms. If totalDistance is 0, the quotient is NaN and toLong gives
                // 0.
                val duration =
                    (interpolationDistance / totalDistance * animationDuration).toLong()
                MapPathAnimator(
                    googleMap,
                    interpolationPoints,
                    pathOptions,
                    duration,
                    iterateCallback
                ).let {
                    animators.add(it.animator)
                }
            }
            val segmentPoints = ArrayList<LatLng2>().apply {
                addAll(locations)
            }
            val pathOptions = googleMap.newPolyline().apply {
                setColor(polylineColor)
                setWidth(iconSizePx)
            }
            val segmentDistance = PathUtils.legDistances(segmentPoints, null).sum()
            val duration = (segmentDistance / totalDistance * animationDuration).toLong()
            MapPathAnimator(
                googleMap,
                segmentPoints,
                pathOptions,
                duration,
                iterateCallback
            ).let {
                animators.add(it.animator)
            }
        }
        animatorSet.apply {
            interpolator = LinearInterpolator()
            // The animators were added connector first, then segment, in route order, so playing
            // them in sequence traces the route from start to end.
            playSequentially(animators)
        }
        LogUtil.logDebug("MapAnimatedPolyline setData end")
    }

    /**
     * In reversed mode the start is pushed 3 dp on screen against the first leg's bearing, and the
     * shifted pixel is turned back into a LatLng2. For bearing 90 at density 3 this gives offsetX
     * = -9 px and offsetY = 0, so the point moves left, behind the start. With fewer than two
     * points the first point is used as is.
     */
    private fun getStartPoint(): LatLng2 {
        return if (!isReversed || points.size < 2) {
            points.first()
        } else {
            val bearing =
                PathUtils.bearing(points.first(), points[1])
            val offsetY = (cos(Math.toRadians(bearing)) * LOTTIE_OFFSET_METHOD_DP.dp).toInt()
            val offsetX = (-sin(Math.toRadians(bearing)) * LOTTIE_OFFSET_METHOD_DP.dp).toInt()
            val point = map.projection.toScreenPoint(points.first())
            point.y += offsetY
            point.x += offsetX
            map.projection.toLatLng(point)
        }
    }

    /**
     * Requires setData to have filled points and does nothing if the set is already running. It
     * locks map gestures, waits 200 ms, creates the dot and the looping start Lottie at the start
     * point, pops the start view in, and only then places the dot at the first point and starts
     * animatorSet.
     */
    fun start() {
        LogUtil.logDebug("MapAnimatedPolyline start: points.size=${points.size}, lifecycleActive=${lifecycleOwner.isActive}, container.childCount=${container.childCount}")
        if (points.isEmpty()) {
            LogUtil.logDebug("MapAnimatedPolyline start: invalid data, points is empty")
            return
        }
        if (animatorSet.isStarted) {
            LogUtil.logDebug("MapAnimatedPolyline start: animatorSet already started")
            return
        }
        map.uiSettings.disableAllGestures()

        lifecycleOwner.launch {
            if (!isActive) {
                LogUtil.logDebug("MapAnimatedPolyline start: lifecycle not active, skipping")
                return@launch
            }
            delay(200L)
            ensurePointView()
            // The continuation resumes at the end of its own block, so this only runs the view
            // setup inline and lets a cancellation stop the Lottie animation.
            suspendCancellableCoroutine<String> { continuation ->
                val lottieSizePx = LOTTIE_SIZE_DP.dp
                val lottieOffsetPx = LOTTIE_OFFSET_DP.dp
                val startPoint = map.projection.toScreenPoint(points.first())
                LogUtil.logDebug("lottieStart $startPoint")
                val lottieAnimationView01 = LottieAnimationView(container.context.applicationContext)
                startLottieView = lottieAnimationView01
                lottieAnimationView01.apply {
                    // With a 23 dp by 27 dp view, at density 3 this is 69 by 81 px: the view is
                    // centred horizontally and its bottom edge sits on the point.
                    translationX = startPoint.x - lottieSizePx / 2F
                    translationY = startPoint.y.toFloat() - lottieOffsetPx

                    // Applies the same bearing shift as getStartPoint to both the view and the
                    // stored point, so the icon and any marker built from the tag agree.
                    if (isReversed && points.size > 1) {
                        val bearing = PathUtils.bearing(points.first(), points[1])
                        val offsetY = (cos(Math.toRadians(bearing)) * LOTTIE_OFFSET_METHOD_DP.dp).toInt()
                        val offsetX = (-sin(Math.toRadians(bearing)) * LOTTIE_OFFSET_METHOD_DP.dp).toInt()
                        startPoint.y += offsetY
                        startPoint.x += offsetX
                        translationY += offsetY
                        translationX += offsetX
                    }

                    // replaceViewWithMarker reads this Point to place a marker at the shifted
                    // position rather than at the raw first point.
                    tag = startPoint
                }
                val layoutParams = FrameLayout.LayoutParams(
                    lottieSizePx, lottieOffsetPx
                ).apply {
                    gravity = Gravity.TOP or Gravity.LEFT
                }
                container.addView(lottieAnimationView01, layoutParams)

                val lottieAnimationListener = PolylineAnimationEndListener(this@MapAnimatedPolyline)
                lottieAnimationView01.addAnimatorListener(lottieAnimationListener)
                lottieAnimationView01.apply {
                    setAnimation(this@MapAnimatedPolyline.animationFileName)
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    playAnimation()
                }
                continuation.invokeOnCancellation {
                    lottieAnimationView01.cancelAnimation()
                }
                continuation.resume("")
            }
            //scale动画
            startLottieView?.runScaleAnimation {
                positionPointView(points.first())
                pointView?.playAnimation()
                animatorSet.start()
                LogUtil.logDebug("MapAnimatedPolyline start: animatorSet started")
            }
        }
    }

    /**
     * Mirror of getStartPoint: the offset is subtracted, so the end moves 3 dp ahead along the
     * last leg's bearing. With fewer than two points the last point is used as is.
     */
    private fun getEndPoint(): LatLng2 {
        return if (!isReversed || points.size < 2) {
            points.last()
        } else {
            val bearing =
                PathUtils.bearing(points[points.size - 2], points.last())
            val offsetY = (cos(Math.toRadians(bearing)) * LOTTIE_OFFSET_METHOD_DP.dp).toInt()
            val offsetX = (-sin(Math.toRadians(bearing)) * LOTTIE_OFFSET_METHOD_DP.dp).toInt()
            val point = map.projection.toScreenPoint(points.last())
            point.y -= offsetY
            point.x -= offsetX
            map.projection.toLatLng(point)
        }
    }

    // 按每公里切分出图标位置，返回最后一段已走距离和图标位置列表
    private fun getIconPointList(
        pointList: List<LatLng2>,
        initialDistance: Double
    ): Pair<Double, ArrayList<LatLng2>>? {
        if (pointList.size < 2) return null
        val arrayList = ArrayList<LatLng2>()
        // This is the distance left to the next badge. A carry of 300 m means the first badge here
        // comes after 700 m.
        val totalSegmentDistance = ONE_KM - initialDistance % ONE_KM
        var remaining = totalSegmentDistance
        var previousLocation = pointList.first()

        // For example, a single 2500 m leg with no carry puts badges at 1000 m and 2000 m, leaving
        // 500 m to return as the carry.
        for (currentLocation in pointList) {
            // Repeated points are skipped, which also skips the first iteration and avoids
            // dividing by a zero leg length.
            if (previousLocation == currentLocation) continue
            val segmentDistance = GeoMath.distanceMeters(previousLocation, currentLocation)
            val positionRatio: Double
            if (segmentDistance >= remaining) {
                positionRatio = remaining / segmentDistance
                previousLocation = GeoMath.interpolate(
                    previousLocation,
                    currentLocation,
                    positionRatio
                )
                arrayList.add(previousLocation)

                var disRemaining2 = segmentDistance - remaining
                while (disRemaining2 > ONE_KM) {
                    // The ratio is measured from the last badge toward the leg end. With 1500 m
                    // left, 1000/1500 places the next badge exactly 1000 m further on.
                    val newPositionRatio = ONE_KM / disRemaining2
                    previousLocation = GeoMath.interpolate(
                        previousLocation,
                        currentLocation,
                        newPositionRatio
                    )
                    arrayList.add(previousLocation)
                    disRemaining2 -= ONE_KM
                }
                remaining = ONE_KM - disRemaining2
                previousLocation = currentLocation
            } else {
                remaining -= segmentDistance
                previousLocation = currentLocation
            }
        }
        // Returns the metres covered since the last badge, which becomes the next segment's
        // initialDistance.
        return Pair(ONE_KM - remaining, arrayList)
    }

    /**
     * Makes the dot visible and centres its 110 px square view on the given position. It creates
     * the dot first if needed.
     */
    private fun positionPointView(p: LatLng2) {
        val point = map.projection.toScreenPoint(p)
        ensurePointView()
        pointView?.apply {
            visibility = View.VISIBLE
            val lottieSize = 110
            translationX = point.x.toFloat() - lottieSize / 2F
            translationY = point.y.toFloat() - lottieSize / 2F
        }
    }

    /**
     * Runs when the whole route has played. It lets the start Lottie finish its current loop,
     * hides the dot, and pops in the end icon at getEndPoint. Through replaceViewWithMarker, that
     * icon then becomes endMarker and turns gestures back on.
     */
    override fun onAnimationEnd(animation: Animator) {
        startLottieView?.repeatCount = 0
        pointView?.cancelAnimation()
        pointView?.visibility = View.GONE
        endIconBitmap?.let { endIcon ->
            if (endIcon.isRecycled) {
                LogUtil.logError("MapAnimatedPolyline onAnimationEnd: endIcon is recycled, skip end marker.")
                return@let
            }
            startIconAnimator(getEndPoint(), endIcon, true)
        } ?: LogUtil.logError("MapAnimatedPolyline onAnimationEnd: endIcon is null, skip end marker.")
    }

    /**
     * Creates the dot only once, hidden, with a fixed 110 px size that positionPointView's
     * centring assumes.
     */
    private fun ensurePointView() {
        if (pointView == null) {
            pointView = LottieAnimationView(container.context.applicationContext).apply {
                setAnimation(LOTTIE_ANIMATION_NAME)
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                visibility = View.INVISIBLE
            }
            val layoutParams = FrameLayout.LayoutParams(
                110, 110
            ).apply {
                gravity = Gravity.TOP or Gravity.LEFT
            }
            container.addView(pointView, layoutParams)
        }
    }
}
