package com.transsion.module.device.flutter

import com.google.gson.Gson
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * More of Dart's device calls on the app's platform channel (jobs.md 1.8, DeviceFlutterHandler):
 * the phone's microphone probe for the watch's AI voice (A21), the market dial id, and the
 * connected watch's pid, battery, dial switching and selected dial, and the contacts sent to it, here a Moyang XWatch 4U on
 * the idle CRP watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DeviceChannelMoreJobsTest : MoyangWatchTest("AA:BB:CC:DD:EE:D7") {
    private lateinit var dart: MethodChannel

    @Before
    fun openChannel() {
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        Contants.marketDialId = null
    }

    private fun call(method: String, args: Any? = null) = dart.callFromDart(method, args, turns = 800)

    @Test
    fun theMicrophoneProbeAndTheMarketDialNeedNoWatch() {
        // the probe's recording starts and stops: the microphone is not busy
        assertEquals(false, call("CHECK_MICROPHONE_AVAILABILITY").value)
        Contants.marketDialId = "market-17"
        assertEquals("market-17", call("show_cloud_dial_id").value)
        assertEquals("get_pid", call("get_pid").errorCode)
        assertEquals("delete_device error", call("delete_device", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun theConnectedWatchsPidBatteryAndDialsAreAnswered() = withConnectedWatch { device ->
        val client = HealthDeviceClient(device, mac)
        client.mConnectState = ConnectState.STATE_CONNECTED
        DeviceManager.connectedDevice.set(client)
        assertEquals(device.pid, call("get_pid").value)
        assertEquals(false, call("watch_battery").value)
        assertEquals(true, call("get_support_switch_dial").value)

        assertEquals(null, call("set_dial_type_index", mapOf("dial_type" to "dial_type_in_watch", "dial_index" to 2)).errorCode)
        val selected = Gson().fromJson(call("get_dial_type_index").value as String, Map::class.java)
        assertEquals("dial_type_in_watch", selected["dial_type"])
        assertEquals(2.0, selected["dial_index"])
        assertEquals(null, call("cancel_dial_bin").errorCode)
        assertEquals(null, call("send_abort_custom_watch_dial").errorCode)
        settle()
    }

    @Test
    fun contactsPickedInFlutterReachTheWatchWithTheirNumbersCleaned() = withConnectedWatch { device ->
        val client = HealthDeviceClient(device, mac)
        client.mConnectState = ConnectState.STATE_CONNECTED
        DeviceManager.connectedDevice.set(client)
        assertEquals("", call("get_invalid_phonenumber_charregular").value)
        watch().contacts.clear()
        // the contacts page asks how many the watch takes before sending them
        assertEquals(8, call("contact_num").value)
        val ann = mapOf("id" to 1, "name" to "Ann", "number" to "138 00*1#")
        assertEquals(null, call("set_contact", mapOf("contact_list" to listOf(ann))).errorCode)
        awaitOrFail("the contact did not reach the watch") { watch().contacts.isNotEmpty() }
        assertEquals("Ann", watch().contacts.single().name)
        assertEquals("138001", watch().contacts.single().number)
        assertEquals("set_contact error", call("set_contact", emptyMap<String, Any>()).errorCode)
        settle()
    }
}
