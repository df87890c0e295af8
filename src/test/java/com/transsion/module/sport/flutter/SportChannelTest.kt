/*
 * Robolectric tests that send calls on the platform channel as Dart would and check what the
 * native side did. They run under a plain Application, so the manifest's App does not start. setUp
 * builds a fresh Dart-side channel for each test. callFromDart returns a reply whose value is what
 * the handler answered, and true means the handler accepted the call.
 */
package com.transsion.module.sport.flutter

import android.app.Application
import android.os.Looper
import com.transsion.common.flutter.platformChannelAsDart
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.module.sport.utils.EventBusFlow
import com.transsion.module.sport.view.SportWatchDetailActivity
import com.transsion.spi.sport.ISportTodayDistSpi
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sport module's calls on the app's platform channel (DataMethodCallHandler hands them to the
 * sport FlutterMethodHandler): a watch workout's detail page opens, and the sport order chosen in
 * Flutter reaches the sport tab's observers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SportChannelTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        // platformChannelAsDart gives the channel end that sends to the app's native handler.
        dart = platformChannelAsDart(app)
    }

    @Test
    fun aDeviceWorkoutOpensItsDetailPage() {
        // Flutter gives the start in seconds
        val reply = dart.callFromDart("go_to_device_sport_detail", mapOf("type" to 5, "startTime" to 1_700_000_000))
        assertEquals(true, reply.value)

        // nextStartedActivity returns the intent the handler started and removes it from the
        // queue.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SportWatchDetailActivity::class.java.name, started.component!!.className)
        // The record is read with the deprecated untyped get and cast to the sport entity, hence
        // the suppression.
        @Suppress("DEPRECATION")
        val record = started.extras!!.get("KEY_WACTH") as ISportTodayDistSpi.SportCommonEntity
        assertEquals(5, record.type)
        // The seconds Flutter sent come back as milliseconds: 1_700_000_000 × 1000 =
        // 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, record.startTime)
        // Only the presence of KEY_FROM is checked, not its value.
        assertTrue(started.hasExtra("KEY_FROM"))
    }

    @Test
    fun theChosenSportOrderReachesItsObservers() {
        // Unconfined runs the observer on whichever thread emits, which is why every access to
        // received is synchronized.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val received = mutableListOf<Any?>()
        EventBusFlow.observeEvent("set_sport_sort_result", scope) { synchronized(received) { received += it } }
        try {
            assertEquals(true, dart.callFromDart("set_sport_sort_result", listOf(3, 1, 2)).value)
            val until = System.currentTimeMillis() + 5000
            // Idles the main looper in 10 ms steps for up to five seconds, until the first event
            // arrives.
            while (synchronized(received) { received.isEmpty() } && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Exactly one event arrives, and it is the list with its order 3, 1, 2 kept.
            assertEquals(listOf<Any?>(listOf(3, 1, 2)), synchronized(received) { received.toList() })
        } finally {
            // Cancelling the scope ends the observation even when an assertion above fails.
            scope.cancel()
        }
    }
}
