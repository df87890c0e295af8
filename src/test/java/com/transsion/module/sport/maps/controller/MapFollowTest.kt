package com.transsion.module.sport.maps.controller

import android.app.Application
import android.location.Location
import android.os.Looper
import app.map.GoogleMapCameraListener
import mapapi.CameraPosition2
import mapapi.LatLng2
import mapapi.MapInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The running map follows the user's fixes: a move asked before the first fix waits for it, and
 * while the user pans the map the camera stays put until the controller's interval has passed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MapFollowTest {

    private fun fix(lat: Double, lng: Double) = Location("gps").apply {
        latitude = lat
        longitude = lng
    }

    @Test
    fun theCameraFollowsFixesButNotWhileTheUserPans() {
        val moves = mutableListOf<LatLng2>()
        val map = Proxy.newProxyInstance(
            MapInstance::class.java.classLoader, arrayOf(MapInstance::class.java)
        ) { _, method, args ->
            when (method.name) {
                "moveCamera" -> moves.add(args[0] as LatLng2).let { null }
                "getCameraPosition" -> CameraPosition2()
                else -> null
            }
        } as MapInstance
        val controller = GoogleMapController().apply { mGoogleMap = map }

        // Asked before any fix: the move waits for the first one.
        controller.pendingAction = Runnable {
            controller.lastLocation?.let { controller.moveToLocation(it, true) }
        }
        controller.locationSource.onLocationChanged(fix(1.5, 2.5))
        assertEquals(listOf(LatLng2(1.5, 2.5)), moves)
        assertEquals(1.5, controller.locationFlow.value!!.latitude, 0.0)

        // The user pans: fixes no longer move the camera.
        GoogleMapCameraListener(controller).onCameraMove()
        assertTrue(controller.isFollowing)
        controller.moveToLocation(fix(1.6, 2.6), false)
        assertEquals(1, moves.size)

        // After the interval the camera follows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(controller.updateIntervalMs))
        assertFalse(controller.isFollowing)
        controller.moveToLocation(fix(1.7, 2.7), false)
        assertEquals(LatLng2(1.7, 2.7), moves.last())
    }
}
