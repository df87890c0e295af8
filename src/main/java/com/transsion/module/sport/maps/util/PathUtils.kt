/*
 * Path helpers used by the map animation: leg lengths, bearings, and the resume state the animator
 * keeps between frames.
 */
package com.transsion.module.sport.maps.util

import mapapi.LatLng2
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object PathUtils {

    /**
     * @param path  size应该大于1
     * @param start 如果位置不为空 则多添加一个起始点到下段距离
     * @return 返回线条每段的长度
     */

    fun legDistances(path: List<LatLng2>, start: LatLng2?): ArrayList<Double> {
        // A path of n points gives n−1 lengths; a non-null start adds one more at the front, but
        // only when the path has at least two points.
        val legLengths: ArrayList<Double> = ArrayList()
        if (start !== null) {
            if (path.size > 1)
                legLengths.add(GeoMath.distanceMeters(start, path.first()))
        }
        path.forEachIndexed { index, latLng ->
            if (index < path.size - 1)
                legLengths.add(GeoMath.distanceMeters(latLng, path[index + 1]))
        }
        return legLengths
    }

    fun bearing(latLng01: LatLng2, latLng02: LatLng2): Double {
        val fromLat = Math.toRadians(latLng01.lat)
        val fromLng = Math.toRadians(latLng01.lng)
        val toLat = Math.toRadians(latLng02.lat)
        val toLng = Math.toRadians(latLng02.lng)

        val dLng = toLng - fromLng
        val y = sin(dLng) * cos(toLat)
        val x = cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(dLng)
        val bearing = Math.toDegrees(atan2(y, x))
        // atan2 already yields a value in [−180, 180], so the else branch only maps exactly 180 to
        // −180; heading due east gives 90.
        return if (bearing >= -180 && bearing < 180) bearing else ((bearing + 180) % 360 + 360) % 360 - 180
    }

    data class SectionEntity(
        var index: Int = 0,
        var leg: Double = 0.0,
        var points: LatLng2? = null,
    )
}
