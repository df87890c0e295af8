package com.transsion.module.sport.maps.controller

import android.graphics.Bitmap
import android.location.Location
import android.os.Handler
import android.os.Looper
import app.map2.MapLocationSource
import app.map2.PolylineHandle
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.maps.lcoation.SportLocationProvider
import com.transsion.module.sport.maps.util.PathUtils
import com.transsion.module.sport.utils.CoordinateConverter
import display.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mapapi.LatLng2
import mapapi.MapInstance
import kotlin.math.cos
import kotlin.math.sin

/**
 * Drives one map for a sport screen: the camera follows the user's fixes unless the user has just
 * moved it (isFollowing, cleared by refreshTask after updateIntervalMs), and the track is drawn as
 * one line per part.
 */
class GoogleMapController : MapController {
    lateinit var mGoogleMap: MapInstance

    /** The last fix the map's location source gave; null until the first one. */
    var lastLocation: Location? = null

    /** Run once at the next fix, when a move was asked before any fix was known. */
    var pendingAction: Runnable? = null

    /** True while the user moves the camera; the camera then stays where the user put it. */
    var isFollowing = false

    val handler = lazy { Handler(Looper.getMainLooper()) }

    /** Gives the camera back to the fixes once the user has stopped moving it. */
    val refreshTask = Runnable { isFollowing = false }

    val updateIntervalMs = 3000L

    /** The provider behind the map's location source. */
    var locationProvider: SportLocationProvider? = null

    val locationSource = MapLocationSource(this)

    val polylines = ArrayList<PolylineHandle>()

    private val mLocationFlow = MutableStateFlow<Location?>(null)
    val locationFlow: StateFlow<Location?> = mLocationFlow

    /** A fix from the map's location source. */
    fun onLocationChanged(location: Location) {
        lastLocation = location
        mLocationFlow.value = location
        pendingAction?.let {
            pendingAction = null
            it.run()
        }
    }

    override fun moveToLocation(location: Location, force: Boolean) {
        if (isFollowing && !force) {
            return
        }
        val converted = CoordinateConverter.convertLocation(location, false)
        runCatching {
            mGoogleMap.moveCamera(LatLng2(converted.latitude, converted.longitude))
        }.onFailure {
            LogUtil.logError("moveToLocation failed: $it")
        }
    }

    override fun updatePolylines(lines: List<List<LatLng2>>, style: MapController.PolylineStyle) {
        polylines.forEach { it.remove() }
        polylines.clear()
        lines.forEach { points ->
            if (points.isEmpty()) return@forEach
            val builder = mGoogleMap.newPolyline()
                .setColor(style.color)
                .setWidth(style.width.toFloat())
            points.forEach { builder.addPoint(it) }
            polylines.add(mGoogleMap.addPolyline(builder))
        }
    }

    override fun addMarker(latitude: Double, longitude: Double, icon: Bitmap) {
        mGoogleMap.addMarker(
            mGoogleMap.createMarkerBuilder()
                .setIcon(icon)
                .setPosition(LatLng2(latitude, longitude))
        )
    }

    override fun offsetLatLng(origin: LatLng2, other: LatLng2, isStart: Boolean): LatLng2? =
        runCatching {
            val bearing = PathUtils.bearing(origin, other)
            val offsetY = (cos(Math.toRadians(bearing)) * MARKER_OFFSET_DP.dp).toInt()
            val offsetX = (-sin(Math.toRadians(bearing)) * MARKER_OFFSET_DP.dp).toInt()
            val projection = mGoogleMap.getProjection()
            val point = projection.toScreenPoint(if (isStart) origin else other)
            if (isStart) {
                point.y += offsetY
                point.x += offsetX
            } else {
                point.y -= offsetY
                point.x -= offsetX
            }
            projection.toLatLng(point)
        }.getOrNull()

    companion object {
        /** How far a start or end marker is pushed off the track's end, as in MapAnimatedPolyline. */
        private const val MARKER_OFFSET_DP = 3F
    }
}
