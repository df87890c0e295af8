package com.transsion.module.sport.maps.controller

import android.graphics.Bitmap
import android.location.Location
import mapapi.LatLng2

/**
 * What the sport screens ask of a map: follow the user, draw the track's parts and the start and
 * end markers.
 */
interface MapController {
    /** How a track is drawn: its colour and its width in pixels. */
    data class PolylineStyle(
        val color: Int,
        val width: Int,
    )

    /** Centres the camera on [location]; [force] moves it even while the user pans the map. */
    fun moveToLocation(location: Location, force: Boolean)

    /** Replaces the drawn track with [lines], one line per part. */
    fun updatePolylines(lines: List<List<LatLng2>>, style: PolylineStyle)

    /** Puts [icon] on the map at [latitude], [longitude]. */
    fun addMarker(latitude: Double, longitude: Double, icon: Bitmap)

    /**
     * [origin] moved a few pixels on screen along the bearing to [other]: behind it for a start
     * marker, ahead of it for an end marker; null where the map cannot project.
     */
    fun offsetLatLng(origin: LatLng2, other: LatLng2, isStart: Boolean): LatLng2?
}
