package com.transsion.module.sport.view

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.service.LocationUpdateService
import com.transsion.module.sport.utils.TextSpeechManager
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

// A phone run with a distance goal and the voice on: the run's reporter speaks through the workout's
// speech engines (the system text-to-speech behind TextToSpeechDelegateSpi) when 500 m are left,
// once when the goal is reached, however far the run goes on, and once for each kilometre run.
@RunWith(RobolectricTestRunner::class)
class SportRunGoalVoiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var activity: ActivityController<SportRunningRecordActivity>? = null
    private var service: ServiceController<LocationUpdateService>? = null

    @After
    fun tearDown() {
        runCatching { activity?.pause()?.stop()?.destroy() }
        runCatching { service?.destroy() }
        LocalServiceBinder.viewModelStore.clear()
        TextSpeechManager.release()
        stopKoin()
    }

    // Android's part: the sound pools of the countdown's spoken numbers finish loading them.
    private fun soundsLoad() {
        val speech = TextSpeechManager.instance ?: return
        for (name in listOf("warmPool", "coldPool")) {
            val pool = TextSpeechManager::class.java.getDeclaredField(name)
                .apply { isAccessible = true }.get(speech) as SoundPool? ?: continue
            for (res in listOf(R.raw.three, R.raw.two, R.raw.one, R.raw.go)) {
                runCatching { shadowOf(pool).notifyResourceLoaded(res, true) }
            }
        }
    }

    // The workout's second counter runs on its own timer thread by the wall clock; the screen
    // coming on makes it count the seconds of Robolectric's clock that have passed at once.
    private fun secondCounted(binder: LocalServiceBinder) {
        val before = binder.motionRecord.mDurationInSecond
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binder.motionRecord.mDurationInSecond > before) return
            Thread.sleep(2)
        }
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 300) {
            soundsLoad()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    // A run (type 1) started from the goal screen with a distance goal of [goalKm], run to past
    // 1.1 km; what the workout's speech engine said.
    private fun spokenOnARun(goalKm: Float): List<String> {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        runBlocking { DataStoreUtil.input(app, "key_voice_notify", true) }
        LocalServiceBinder.viewModelStore.clear()

        SportRunningRecordActivity.launch(app, 1, GoalSettingEntity(0, goalKm, 1))
        val launch = shadowOf(app).nextStartedActivity
        val serviceIntent = Intent(app, LocationUpdateService::class.java).putExtra("LocationUpdateService", "")
        service = Robolectric.buildService(LocationUpdateService::class.java, serviceIntent).create()
        val binder = service!!.get().onBind(serviceIntent) as LocalServiceBinder
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdateService::class.java), binder
        )
        activity = Robolectric.buildActivity(SportRunningRecordActivity::class.java, launch).setup()
        val vm = activity!!.get().viewModel
        service!!.startCommand(0, 1)
        assertTrue(runUntil { vm.uiTypeLiveData.value == SportRunningRecordActivityViewModel.UiType.MAIN && binder.state == 3 })

        val gnss = GnssStatus.Builder().apply {
            for (svid in 1..6) addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, 45f, 60f * svid, true, true, true, false, 0f, false, 0f)
        }.build()
        shadowOf(locationManager).simulateGnssStatus(gnss)
        shadowOf(Looper.getMainLooper()).idle()
        // a straight run north, one fix a second about 6.65 m apart, to past 1.1 km
        val start = System.currentTimeMillis()
        for (i in 0 until 175) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 31.23 + i * 0.00006
                longitude = 121.47
                accuracy = 5f
                time = start + i * 1000L
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            secondCounted(binder)
        }
        assertTrue("distance=${binder.distance}", runUntil { binder.distance > 1100f })

        val tts: TextToSpeech? = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertNotNull(tts)
        return shadowOf(tts).spokenTextList.filter { it.isNotEmpty() }
    }

    @Test
    fun aRunWithADistanceGoalIsToldTheRestAndTheGoalOnce() {
        val spoken = spokenOnARun(1f)
        // 500 m left, then the goal: 1 km in the minutes and seconds it took
        assertEquals(spoken.toString(), 1, spoken.count { it == "Dist tip2" })
        val reached = spoken.filter { it.startsWith("Dist goal reach") }
        assertEquals(spoken.toString(), 1, reached.size)
        assertTrue(reached[0], Regex("Dist goal reach 1 \\d+ \\d+").matches(reached[0]))
        assertTrue(spoken.indexOf("Dist tip2") < spoken.indexOf(reached[0]))
    }

    @Test
    fun eachKilometreOnTheWayToTheGoalIsToldOnce() {
        // with a 2 km goal, the first kilometre is told with its time
        val spoken = spokenOnARun(2f)
        val tips = spoken.filter { it.startsWith("Inteval dist tip") }
        assertEquals(spoken.toString(), 1, tips.size)
        assertTrue(tips[0], Regex("Inteval dist tip 1 \\d+ \\d+").matches(tips[0]))
    }
}
