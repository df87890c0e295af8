/*
 * Shifts a latitude/longitude pair by an offset built from polynomial and sine terms, but only for
 * points inside a north region and outside every south region; other points pass through
 * unchanged. convertLocation applies the shift to an android Location and returns a new object,
 * leaving the input untouched.
 */
package com.transsion.module.sport.utils

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// 坐标偏移转换工具
object CoordinateConverter {
    @JvmStatic
    fun gcjToWgs(lat: Double, lng: Double): DoubleArray {
        // 检查是否在中国范围内，如果不在则不需要转换
        if (!isInChina(lat, lng)) {
            return doubleArrayOf(lat, lng)
        }

        // Both terms are evaluated relative to longitude 105 and latitude 35; at exactly (35, 105)
        // the raw values are -100 and 300 before scaling.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)

        val radLat = lat / 180.0 * Math.PI
        // magic becomes 1 minus the constant times sin²(lat); at the equator it stays 1, so
        // sqrtMagic is also 1.
        var magic = sin(radLat)
        magic = 1 - 0.00669342162296594323 * magic * magic
        val sqrtMagic = sqrt(magic)

        dLat = (dLat * 180.0) / ((6378245.0 * (1 - 0.00669342162296594323)) / (magic * sqrtMagic) * Math.PI)
        // Converts the raw offsets into degrees; because the longitude divisor includes cos(lat),
        // the same raw offset gives a larger longitude change farther from the equator.
        dLng = (dLng * 180.0) / (6378245.0 / sqrtMagic * cos(radLat) * Math.PI)

        return doubleArrayOf(lat + dLat, lng + dLng)
    }

    /**
     * Returns at the first north region that contains the point, false if any south region also
     * contains it; every bound is inclusive.
     */
    private fun isInChina(lat: Double, lng: Double): Boolean {
        // 检查是否在需要转换的区域内
        for (region in GeoRegion.northRegions) {
            if (region.minLon <= lng && region.maxLon >= lng &&
                region.maxLat >= lat && region.minLat <= lat) {
                // 检查是否在排除区域内
                for (southRegion in GeoRegion.southRegions) {
                    if (southRegion.minLon <= lng && southRegion.maxLon >= lng &&
                        southRegion.maxLat >= lat && southRegion.minLat <= lat) {
                        return false // 在排除区域内，不进行转换
                    }
                }
                return true // 在区域内且不在排除区域内，需要转换
            }
        }
        return false // 不在任何区域内，不需要转换
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }

    @JvmStatic
    fun convertLocation(location: android.location.Location, trackProvider: Boolean): android.location.Location {
        val wgsCoords = gcjToWgs(location.latitude, location.longitude)
        // With trackProvider the result carries only the provider and the new coordinates;
        // otherwise every field of the input, such as time and accuracy, is copied before latitude
        // and longitude are overwritten.
        return (if (trackProvider) android.location.Location(location.provider) else android.location.Location(location)).apply {
            latitude = wgsCoords[0]
            longitude = wgsCoords[1]
        }
    }
}
