package com.transsion.module.sport.view

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.service.LocationUpdateService
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import sport.databinding.RunningRecordBinding
import sport.databinding.SportRecordingBaseBinding
import java.time.Duration

// A phone run switched to the map mode: the map page's value panel (the recording_map_layout
// include) shows the run's distance and time as they change.
@RunWith(RobolectricTestRunner::class)
class SportRunningMapValuesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var activity: ActivityController<SportRunningRecordActivity>? = null
    private var service: ServiceController<LocationUpdateService>? = null

    @After
    fun tearDown() {
        runCatching { activity?.pause()?.stop()?.destroy() }
        runCatching { service?.destroy() }
        LocalServiceBinder.viewModelStore.clear()
        stopKoin()
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun theMapModeShowsTheRunsDistanceAndTime() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        runBlocking { DataStoreUtil.input(app, "key_voice_notify", false) }
        LocalServiceBinder.viewModelStore.clear()

        SportRunningRecordActivity.launch(app, 1)
        val launch = shadowOf(app).nextStartedActivity
        val serviceIntent = Intent(app, LocationUpdateService::class.java).putExtra("LocationUpdateService", "")
        service = Robolectric.buildService(LocationUpdateService::class.java, serviceIntent).create()
        val binder = service!!.get().onBind(serviceIntent) as LocalServiceBinder
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdateService::class.java), binder
        )
        activity = Robolectric.buildActivity(SportRunningRecordActivity::class.java, launch).setup()
        val screen = activity!!.get()
        service!!.startCommand(0, 1)
        val vm = screen.viewModel
        assertTrue(runUntil { vm.uiTypeLiveData.value == SportRunningRecordActivityViewModel.UiType.MAIN && binder.state == 3 })

        // the map-mode button of the live controls
        val record = screen.supportFragmentManager.findFragmentById(R.id.sport_run_record_fragment_container) as SportRunningRecordFragment
        (record.binding as RunningRecordBinding).resetButton.performClick()
        var map: SportRunningMapFragment? = null
        assertTrue(runUntil {
            map = screen.supportFragmentManager.findFragmentById(R.id.sport_run_record_fragment_container) as? SportRunningMapFragment
            map?.view != null
        })
        val panel = (map!!.binding as SportRecordingBaseBinding).recordingMapLayout

        // a straight run north, one fix a second
        val gnss = GnssStatus.Builder().apply {
            for (svid in 1..6) addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, 45f, 60f * svid, true, true, true, false, 0f, false, 0f)
        }.build()
        shadowOf(locationManager).simulateGnssStatus(gnss)
        val start = System.currentTimeMillis()
        for (i in 0 until 20) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 31.23 + i * 0.00006
                longitude = 121.47
                accuracy = 5f
                time = start + i * 1000L
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue("distance=${binder.distance}", runUntil { binder.distance > 100f })
        shadowOf(Looper.getMainLooper()).idle()

        // no goal: the first value is the distance in km, the third the time
        assertEquals(vm.distanceText.value, panel.paceView.text.toString())
        assertNotEquals("0.00", panel.paceView.text.toString())
        assertEquals(app.getString(R.string.sport_unit_km), panel.timeView.text.toString())
        // the run's timer ticks on its own thread, once a second
        assertTrue(runUntil { panel.calorieView.text.toString() != "00:00:00" })
        assertEquals(vm.runningTimeText.value, panel.calorieView.text.toString())
    }
}
