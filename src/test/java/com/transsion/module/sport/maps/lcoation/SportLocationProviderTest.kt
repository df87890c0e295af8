/*
 * Robolectric tests that drive SportLocationProvider over a SystemLocationProvider built with
 * LocationSettings.DEFAULT. The shadow LocationManager enables providers, simulates fixes and
 * switches GPS off. Each test gets its provider from provider(), which registers the status
 * callback and the location listener before anything starts. The three lists then record, in
 * order, what reached them. Location permission is granted per test, so the test that grants none
 * sees that case.
 */
package com.transsion.module.sport.maps.lcoation

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import locationconfig.LocationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A phone workout's location source: the updates of the system's GPS provider reach the
 * recorder's listeners, the search for the first fix is reported, and stop or a missing
 * permission leave the recorder without updates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SportLocationProviderTest {
    private lateinit var app: Application
    private lateinit var locationManager: LocationManager
    /**
     * Every location handed to the listener, nulls included.
     */
    private val received = mutableListOf<Location?>()
    /**
     * Only the searching flag of each search-state report. refreshTag is dropped.
     */
    private val searchStates = mutableListOf<Boolean>()
    /**
     * Pairs of enabled and isSystem, one for each GPS switch report.
     */
    private val switches = mutableListOf<Pair<Boolean, Boolean>>()

    private val listener = object : LocationChangedCallback {
        override fun onLocationChanged(location: Location?) {
            received.add(location)
        }
    }
    private val statusListener = object : GpsStatusListener {
        override fun onSearchStateChanged(searching: Boolean, refreshTag: Boolean) {
            searchStates.add(searching)
        }

        override fun onGpsEnabledChange(enabled: Boolean, isSystem: Boolean) {
            switches.add(enabled to isSystem)
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers are enabled in every test, so permission and start or stop are the only
        // things that differ.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    private fun provider(): SportLocationProvider =
        SportLocationProvider(SystemLocationProvider(app, LocationSettings.DEFAULT, true), app).apply {
            setCallback(statusListener)
            addListener(listener)
        }

    private fun fix(lat: Double, lon: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(location)
        // One second passes between fixes: the request asks for one update a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun gpsFixesReachTheListenersAndEndTheSearch() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val provider = provider()

        provider.start()
        // Two fixes, one second apart, 0.01 degrees apart in both latitude and longitude.
        fix(31.23, 121.47)
        fix(31.24, 121.48)

        assertEquals(listOf(31.23, 31.24), received.map { it!!.latitude })
        // Searching from start until the first fix, once.
        assertEquals(listOf(true, false), searchStates)
        assertTrue(provider.isGpsEnabled())
    }

    @Test
    fun stopEndsTheUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val provider = provider()
        provider.start()
        // Stopping before any fix still ends the search, so searchStates reads true, then false,
        // with no fix in between.
        provider.stop()

        // A fix after stop must not reach the listener.
        fix(31.23, 121.47)

        assertTrue(received.isEmpty())
        assertEquals(listOf(true, false), searchStates)
    }

    @Test
    fun withoutLocationPermissionNothingStarts() {
        // No grantPermissions call here, so ACCESS_FINE_LOCATION stays denied.
        val provider = provider()

        provider.start()
        fix(31.23, 121.47)

        assertTrue(received.isEmpty())
        // Not even the start of a search is reported.
        assertTrue(searchStates.isEmpty())
    }

    @Test
    fun switchingGpsOffIsReported() {
        // The provider is only built, never started, yet the GPS switch still reaches its
        // callback.
        provider()

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Looper.getMainLooper()).idle()

        // The last report is GPS off with isSystem true.
        assertEquals(false to true, switches.last())
        // A provider from the factory's createDefault reads the same system state and also finds
        // GPS off.
        assertFalse(SportLocationProviderFactory.createDefault(app).isGpsEnabled())
    }
}
