package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterUtil
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The menstrual days: Dart sends a period's start and end day on the app's platform
 * channel to the connected watch, a Moyang XWatch 4U on the idle CRP watch, and its month query
 * answers with the days the watch was given, one value a day (1 start, 2 during, 3 end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MenstrualMonthChannelTest : MoyangWatchTest("AA:BB:CC:DD:EE:D6") {

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
    }

    @Test
    fun theMonthAnswersWithTheStartAndEndDaysSent() = withConnectedWatch { device ->
        DeviceManager.connectedDevice.set(HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED })
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
        val watch = watch()

        assertEquals(null, dart.callFromDart("send_menstrual_start_day", hashMapOf("date" to "20241203")).errorCode)
        assertEquals(null, dart.callFromDart("send_menstrual_end_day", hashMapOf("date" to "20241207")).errorCode)
        // the replies do not wait for the watch
        awaitOrFail("the days did not reach the watch") { watch.menstrualDays.size == 2 }

        val month = dart.callFromDart("query_menstrual_data_for_month", hashMapOf("month" to "202412"), turns = 800).value as List<*>
        assertEquals(31, month.size)
        assertEquals(listOf(0, 0, 1, 2, 2, 2, 3, 0), month.take(8))
        assertEquals(0, month.last())
    }
}
