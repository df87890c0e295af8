/*
 * Animates a path being drawn on the map. Each frame turns the animator's 0–100 value into a
 * distance along the path, walks the legs from a saved SectionEntity, interpolates the partial leg
 * with GeoMath and adds a polyline styled like polylineHolder. Solid lines add only the new piece
 * each frame, so the pieces build up on the map. Patterned lines redraw from the first point and
 * replace the previous polyline.
 */
package com.transsion.module.sport.maps.util

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.PolylineOptions
import com.transsion.common.utils.LogUtil
import app.map2.PolylineBuilder
import mapapi.LatLng2
import mapapi.MapInstance
import app.map2.PolylineHandle

/**
 * 绘制地图动画
 * @param map
 * @param path 路径 不能小于2个点
 * @param polylineHolder PolylineBuilder
 * @param duration 动画时长
 * @param onProgress 本帧新增的路径长度、当前点
 */
class MapPathAnimator(
    private val map: MapInstance,
    private val path: ArrayList<LatLng2>,
    private val polylineHolder: PolylineBuilder,
    duration: Long,
    private val onProgress: ((Double, LatLng2) -> Unit)? = null
) : ValueAnimator.AnimatorUpdateListener {

    val animator: ValueAnimator
    private val legLengths: ArrayList<Double> = PathUtils.legDistances(path, null)
    private val totalLength = legLengths.sum()
    private val isDot = polylineHolder.patterned
    private val initialSection = PathUtils.SectionEntity()
    private var currentPolyline: PolylineHandle? = null

    init {
        val interpolator = LinearInterpolator()
        animator = ValueAnimator.ofFloat(0f, 100f).apply {
            setDuration(duration)
            setInterpolator(interpolator)
            addUpdateListener(this@MapPathAnimator)
        }
        LogUtil.logDebug("isDot $isDot,duration = $duration")
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Distance from the path start, not a per-frame step: on legs of 100 m and 50 m, progress
        // 80 gives 120 m.
        var distanceIncrement = progress * totalLength / 100
        val holder = PolylineBuilder(
            PolylineOptions().color(polylineHolder.options.color).width(polylineHolder.options.width)
                .pattern(polylineHolder.options.pattern)
        )
        val legLengths = legLengths
        // A fresh section restarts patterned lines at the first point, while solid lines reuse
        // initialSection and resume at the point the last frame reached.
        val section = if (isDot) PathUtils.SectionEntity() else initialSection
        val pathPoints = path
        var legPlacedSofar = section.leg
        val startingLegIndex = section.index + 1 // we incremented the index in the last section to get here
        val legsCount = pathPoints.size
        var lastSegmentPoint = (section.points) ?: (pathPoints.first())
        holder.addPoint(lastSegmentPoint)
        var index = startingLegIndex
        while (true) {
            // whole path drawn: finish at the last point
            if (index >= legsCount) {
                lastSegmentPoint = pathPoints.last()
                holder.addPoint(lastSegmentPoint)
                break
            }
            val legStart = section.leg
            val legEnd = pathPoints[index]
            val legLength = legLengths[index - 1]
            legPlacedSofar += legLength
            val fraction: Double
            // For 120 m, the second leg has legStart 100 and legPlacedSofar 150, so fraction is
            // (120−100)/50 = 0.4.
            if (distanceIncrement < legPlacedSofar) {
                fraction = (distanceIncrement - legStart) / legLength
                lastSegmentPoint =
                    GeoMath.interpolate(pathPoints[index - 1], legEnd, fraction)
                section.points = lastSegmentPoint
                holder.addPoint(lastSegmentPoint)
                break
            } else {
                // Leg fully passed: its end becomes the resume point, and section.leg grows by its
                // length, which becomes the next leg's legStart.
                lastSegmentPoint = legEnd
                holder.addPoint(legEnd)
                section.index = index
                section.points = legEnd
                section.leg += legLength
            }
            index++
        }
        // Solid lines report the length added since the previous frame, e.g. 150 × (80−40)/100 =
        // 60 m; patterned lines report 0.
        onProgress?.invoke(
            if (isDot) 0.0 else totalLength * (progress - lastProgress) / 100,
            lastSegmentPoint
        )
        lastProgress = progress
        if (isDot) {
            val newPolyline = map.addPolyline(holder)
            currentPolyline?.remove()
            currentPolyline = newPolyline
        } else {
            map.addPolyline(holder)
        }
    }

    private var lastProgress: Float = 0f
}
