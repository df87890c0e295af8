/*
 * Spherical-Earth geometry for map points: a haversine central angle, a metre distance derived
 * from it, and great-circle interpolation between two points.
 */
package com.transsion.module.sport.maps.util

import mapapi.LatLng2
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoMath {
    /**
     * Returns the central angle in radians, from 0 to π, using the haversine form on inputs given
     * in degrees; for example, (0°,0°) to (0°,1°) gives π/180 ≈ 0.017453.
     */
    fun angularDistance(from: LatLng2, to: LatLng2): Double {
        val fromLat = Math.toRadians(from.lat)
        val fromLng = Math.toRadians(from.lng)
        val toLat = Math.toRadians(to.lat)
        val toLng = Math.toRadians(to.lng)
        val dLat = fromLat - toLat
        val dLng = fromLng - toLng
        val sinHalfDLat = sin(dLat * 0.5)
        val sinHalfDLng = sin(dLng * 0.5)

        return 2 * asin(
            sqrt(
                cos(toLat) * (cos(fromLat) * (sinHalfDLng * sinHalfDLng)) +
                        sinHalfDLat * sinHalfDLat
            )
        )
    }

    private const val earthRadiusMeters = 6371009.0

    /**
     * With that angle, the 1° step along the equator gives about 0.017453 × 6371009 ≈ 111195
     * metres.
     */
    fun distanceMeters(from: LatLng2, to: LatLng2): Double =
        angularDistance(from, to) * earthRadiusMeters

    /**
     * 计算两点之间连线的指定百分位的点
     *
     * 获取线路两点之间的中心点
     * @param from 起始点
     * @param to 结束点
     * @param fraction 百分比 [0,1.0]
     * @return 返回百分点的位置.
     */
    fun interpolate(from: LatLng2, to: LatLng2, fraction: Double): LatLng2 {
        val fromLat = Math.toRadians(from.lat)
        val fromLng = Math.toRadians(from.lng)
        val toLat = Math.toRadians(to.lat)
        val toLng = Math.toRadians(to.lng)
        val cosFromLat = cos(fromLat)
        val cosToLat = cos(toLat)

        // Computes Spherical interpolation coefficients.
        val angle = angularDistance(from, to)
        val sinAngle = sin(angle)
        // Below this sine the slerp weights would divide by nearly zero, so the degree values are
        // blended directly instead.
        if (sinAngle < 1E-6) {
            // Points are nearly identical: fall back to linear interpolation.
            return LatLng2(
                (to.lat - from.lat) * fraction + from.lat,
                (to.lng - from.lng) * fraction + from.lng,
            )
        }
        // Slerp weights: fraction 0 gives a=1, b=0 and returns from, and fraction 1 returns to.
        // For (0°,0°) to (0°,90°) at 0.5, angle=π/2 and a=b≈0.7071, so x=y≈0.7071, z=0 and the
        // result is (0°,45°).
        val a = sin((1 - fraction) * angle) / sinAngle
        val b = sin(fraction * angle) / sinAngle

        // Converts from polar to vector and interpolate.
        val x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng)
        val y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng)
        val z = a * sin(fromLat) + b * sin(toLat)

        // Converts interpolated vector back to polar.
        val lat = atan2(z, sqrt(x * x + y * y))
        val lng = atan2(y, x)
        return LatLng2(Math.toDegrees(lat), Math.toDegrees(lng))
    }
}
