package com.transsion.module.sport.view

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.service.LocationUpdateService
import com.transsion.module.sport.view.widget.SlideToggleView
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

// A phone run after the start button: the record screen counts down, the location service records
// the GPS fixes the system reports, the finish button stops the run, and the record is saved and
// shown on the detail screen.
@RunWith(RobolectricTestRunner::class)
class SportPhoneWorkoutRecordTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(LocationManager::class.java)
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

    /** The start button's launch through to the recording: the screen, and the service's binder. */
    private fun startRun(): Pair<SportRunningRecordActivity, LocalServiceBinder> {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // voice announcements off (the user's setting), so the countdown and the end are silent
        runBlocking { DataStoreUtil.input(app, "key_voice_notify", false) }
        LocalServiceBinder.viewModelStore.clear()

        // the start button's launch (SportPhoneWorkoutTest ends here)
        SportRunningRecordActivity.launch(app, 1)
        val launch = shadowOf(app).nextStartedActivity
        // Android's part: the service the screen binds and starts is created and hands out its binder
        val serviceIntent = Intent(app, LocationUpdateService::class.java).putExtra("LocationUpdateService", "")
        service = Robolectric.buildService(LocationUpdateService::class.java, serviceIntent).create()
        val binder = service!!.get().onBind(serviceIntent) as LocalServiceBinder
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdateService::class.java), binder
        )
        activity = Robolectric.buildActivity(SportRunningRecordActivity::class.java, launch).setup()
        val screen = activity!!.get()
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationUpdateService::class.java.name, started?.component?.className)
        service!!.startCommand(0, 1)

        // the countdown ends and the recording starts
        val vm = screen.viewModel
        assertTrue(
            "uiType=${vm.uiTypeLiveData.value} state=${binder.state}",
            runUntil { vm.uiTypeLiveData.value == SportRunningRecordActivityViewModel.UiType.MAIN && binder.state == 3 }
        )
        return screen to binder
    }

    /** Satellites in view, then a straight run north: [fixes] fixes a second apart, 6.7 m apart. */
    private fun runNorth(fixes: Int) {
        val gnss = GnssStatus.Builder().apply {
            for (svid in 1..6) addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, 45f, 60f * svid, true, true, true, false, 0f, false, 0f)
        }.build()
        shadowOf(locationManager).simulateGnssStatus(gnss)
        shadowOf(Looper.getMainLooper()).idle()
        val start = System.currentTimeMillis()
        for (i in 0 until fixes) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 31.23 + i * 0.00006
                longitude = 121.47
                accuracy = 5f
                time = start + i * 1000L
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun aRunRecordsTheGpsFixesAndIsSavedWhenFinished() {
        val (screen, binder) = startRun()
        assertEquals(1, binder.motionRecord.type)
        runNorth(40)
        // 40 fixes: the filter passes the 2nd to the 39th, 37 steps of about 6.65 m
        assertTrue("distance=${binder.distance}", runUntil { binder.distance > 240f })

        // the finish button of the live controls (click source 2: prepareStopRecord)
        val record = screen.supportFragmentManager.findFragmentById(
            com.transsion.module.sport.R.id.sport_run_record_fragment_container
        ) as SportRunningRecordFragment
        val startTime = binder.motionRecord.mStartTime
        (record.binding as RunningRecordBinding).pauseButton.performClick()

        var next: Intent? = null
        assertTrue(runUntil {
            next = shadowOf(screen).nextStartedActivity
            next != null
        })
        assertEquals(SportRunningDetailActivity::class.java.name, next!!.component!!.className)
        assertTrue(screen.isFinishing)
        val saved = HealthDataBase.getInstance().getMotionRecordDao().findByStartTime(startTime)
        assertNotNull(saved)
        assertEquals(1, saved!!.type)
        // rounded to ten metres; calories 60 kg (no weight stored) x 0.246 km x 1.036 for a run
        assertEquals(250, saved.mTotalDistance)
        assertEquals(15, saved.mCalories)
        assertTrue(saved.mEndTime >= saved.mStartTime)
    }

    /** A finger put on the slide's block, moved [dx] pixels along it and lifted. */
    private fun slide(toggle: SlideToggleView, dx: Int) {
        val block = toggle.blockView!!
        val x = block.left + block.width / 2f
        val y = block.top + block.height / 2f
        val down = SystemClock.uptimeMillis()
        toggle.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            toggle.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0))
        }
        toggle.dispatchTouchEvent(MotionEvent.obtain(down, down + 176L, MotionEvent.ACTION_UP, x + dx, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The lock button of the live controls locks the screen; the slide unlocks it only when the
    // block is slid to the end, and a slide let go a third of the way leaves it locked.
    @Test
    fun aFullSlideUnlocksTheScreenOnceAndAShortOneDoesNot() {
        val (screen, _) = startRun()
        val record = screen.supportFragmentManager.findFragmentById(com.transsion.module.sport.R.id.sport_run_record_fragment_container) as SportRunningRecordFragment
        val binding = record.binding as RunningRecordBinding
        val vm = screen.viewModel
        binding.applyButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.isLockLiveData.value)
        var unlocks = 0
        val observer = Observer<Boolean?> { if (it == false) unlocks++ }
        vm.isLockLiveData.observeForever(observer)
        val toggle = binding.slideToggle
        assertTrue("width=${toggle.width}", toggle.width > 0)

        slide(toggle, toggle.width / 3)
        assertEquals(0, unlocks)
        assertEquals(true, vm.isLockLiveData.value)

        slide(toggle, toggle.width)
        assertEquals(1, unlocks)
        assertEquals(false, vm.isLockLiveData.value)
        vm.isLockLiveData.removeObserver(observer)
    }

    // Switched to the map mode, the map page's value panel (the recording_map_layout include) shows
    // the run's distance and time as they change.
    @Test
    fun theMapModeShowsTheRunsDistanceAndTime() {
        val (screen, binder) = startRun()
        val vm = screen.viewModel
        // the map-mode button of the live controls
        val record = screen.supportFragmentManager.findFragmentById(com.transsion.module.sport.R.id.sport_run_record_fragment_container) as SportRunningRecordFragment
        (record.binding as RunningRecordBinding).resetButton.performClick()
        var map: SportRunningMapFragment? = null
        assertTrue(runUntil {
            map = screen.supportFragmentManager.findFragmentById(com.transsion.module.sport.R.id.sport_run_record_fragment_container) as? SportRunningMapFragment
            map?.view != null
        })
        val panel = (map!!.binding as SportRecordingBaseBinding).recordingMapLayout

        runNorth(20)
        assertTrue("distance=${binder.distance}", runUntil { binder.distance > 100f })
        shadowOf(Looper.getMainLooper()).idle()

        // no goal: the first value is the distance in km, the third the time
        assertEquals(vm.distanceText.value, panel.paceView.text.toString())
        assertNotEquals("0.00", panel.paceView.text.toString())
        assertEquals(app.getString(com.transsion.module.sport.R.string.sport_unit_km), panel.timeView.text.toString())
        // the run's timer ticks on its own thread, once a second
        assertTrue(runUntil { panel.calorieView.text.toString() != "00:00:00" })
        assertEquals(vm.runningTimeText.value, panel.calorieView.text.toString())
    }
}
