package com.transsion.module.health.global

import android.os.Looper
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A watch measurement result reaches Flutter: the app is started as Android starts it (App.onCreate
 * runs the health module's Initialize), the test plays Dart on the platform channel of the Flutter
 * stand-in's engine, and the watch hands its result over on the device manager's flow as the device
 * code does (emitted from another coroutine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeasureResultToFlutterTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Calls Dart receives on the platform channel, up to [expected], after [flow] gets [value] from the watch. */
    private fun dartCallsAfter(flow: MutableSharedFlow<Int>, value: Int, expected: String): List<String> {
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        val calls = CopyOnWriteArrayList<String>()
        MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .setMethodCallHandler { call, result ->
                calls.add(call.method)
                result.success(null)
            }
        waitFor { flow.subscriptionCount.value > 0 }
        CoroutineScope(Dispatchers.IO).launch { flow.emit(value) }
        waitFor { expected in calls }
        return calls
    }

    private val deviceManager
        get() = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).first()

    @Test
    fun aWatchStressResultReachesFlutterAsMeasurePressureSuccess() {
        val calls = dartCallsAfter(deviceManager.getPressureMeasureResultFlow(), 42, "measure_pressure_success")
        assertTrue("Dart got $calls", "measure_pressure_success" in calls)
    }

    @Test
    fun aWatchBloodOxygenResultReachesFlutterAsMeasureBloodOxygenSuccess() {
        val calls = dartCallsAfter(deviceManager.bloodOxyMeasureResulFlow, 97, "measure_blood_oxygen_success")
        assertTrue("Dart got $calls", "measure_blood_oxygen_success" in calls)
    }
}
