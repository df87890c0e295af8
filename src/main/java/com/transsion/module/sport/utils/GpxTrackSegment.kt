/*
 * Holds one ordered run of track points, empty by default.
 */
package com.transsion.module.sport.utils

data class GpxTrackSegment(
    val points: List<GpxPoint> = emptyList()
)
