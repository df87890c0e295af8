package com.transsion.healthlife.watch_vp

import android.app.Application
import android.os.Looper
import com.transsion.elrador.watch.plugin.impl.dartEndOfDeviceChannel
import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IConnectResponse
import com.veepoo.protocol.listener.base.INotifyResponse
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dart's heart-rate measurement on the VeePoo adapter's device channel (set up as
 * VpAdapterChannelTest does) runs through the SDK's heart-rate command (app.device3.HeartDataHandler):
 * the start frame goes to the linked watch, and the watch's reading, parsed by the command, reaches
 * Dart as onMeasureHeartRate; an unworn watch is reported as not worn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpHeartRateMeasureChannelTest {
    private val remoteId = "AA:BB:CC:DD:EE:76"
    private lateinit var dart: MethodChannel
    private val watch get() = VPOperateManager.getInstance()
    private val events = mutableListOf<Pair<String, Any?>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        dart = dartEndOfDeviceChannel(remoteId) { VpDeviceImpl(app, it) }
        dart.setMethodCallHandler { call, result ->
            events += call.method to call.arguments
            result.success(null)
        }
        // the watch in reach is linked
        watch.connectDevice(remoteId, IConnectResponse { _, _, _ -> }, INotifyResponse { })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitEvent(method: String): Any? {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            events.firstOrNull { it.first == method }?.let { return it.second }
            Thread.sleep(10)
        }
        throw AssertionError("no $method on the device channel")
    }

    @Test
    fun aWornWatchsReadingReachesDart() {
        watch.heartReading = 72
        try {
            dart.invokeMethod("startMeasureHeartRateData", null)
            val result = TCHeartRateMeasureResult.parseFrom(awaitEvent("onMeasureHeartRate") as ByteArray)

            assertEquals(72, result.measureHeartRate)
        } finally {
            watch.heartReading = 0
        }
    }

    @Test
    fun anUnwornWatchIsReportedToDartAsNotWorn() {
        watch.heartReading = 0

        dart.invokeMethod("startMeasureHeartRateData", null)
        val result = TCHeartRateMeasureResult.parseFrom(awaitEvent("onMeasureHeartRate") as ByteArray)

        assertEquals(TCCommonMeasureState.ON_MEASURE_NOT_WORN_STATE, result.measureState)
        val frames = watch.getBluetoothClient().written[remoteId].orEmpty().filter { it[0] == 0xD0.toByte() }
        assertEquals(1, frames.size)
        assertEquals(1.toByte(), frames[0][1])
    }
}
