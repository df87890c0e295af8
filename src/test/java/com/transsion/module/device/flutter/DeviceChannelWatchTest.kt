/*
 * Drives the platform channel the way Dart would. A MethodChannel opened on the Dart side of the
 * cached "id_main" engine sends each call to the platform side, and callFromDart hands back the
 * reply's value or error code. The watch comes from MoyangWatchTest, and this file wraps its
 * withConnectedWatch so the watch is also DeviceManager's connected device for one test body.
 * Tests call methods outside that wrapper to see each refusal's error code, then call them inside
 * it and compare the answers with fields set on the idle watch through watch().
 */
package com.transsion.module.device.flutter

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.google.gson.Gson
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.devices.watchmoyang.XWatch4U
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
import java.util.Calendar

/**
 * Dart's device calls on the app's platform channel (DataMethodCallHandler hands them to
 * DeviceFlutterHandler) reach the connected watch, here a Moyang XWatch 4U on the idle
 * CRP watch, and Dart gets the watch's answers; also the phone's microphone probe for the watch's AI
 * voice, the market dial id, and the watch's pid, battery, dial switching and selected dial,
 * and the contacts sent to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DeviceChannelWatchTest : MoyangWatchTest("AA:BB:CC:DD:EE:D1") {
    private lateinit var dart: MethodChannel

    @Before
    fun openChannel() {
        // initEngine must run before the cache lookup; the !! asserts that it left an engine under
        // "id_main".
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    @After
    fun tearDown() {
        // DeviceManager's connected device and the market dial id outlive a test, so both are
        // cleared for the next one.
        DeviceManager.connectedDevice.set(null)
        Contants.marketDialId = null
    }

    /** Runs [test] with the watch connected and set as the device manager's connected device. */
    private fun withWatchOnTheChannel(test: (XWatch4U) -> Unit) = withConnectedWatch { device ->
        val client = HealthDeviceClient(device, mac)
        // The client is marked connected directly, without any connect call going through it.
        client.mConnectState = ConnectState.STATE_CONNECTED
        DeviceManager.connectedDevice.set(client)
        try {
            test(device)
        } finally {
            // Cleared in finally so that a failing assertion cannot leave this watch as the
            // connected device for later tests.
            DeviceManager.connectedDevice.set(null)
        }
    }

    /**
     * args defaults to null, so a call such as get_pid reaches the handler with no arguments at
     * all.
     */
    private fun call(method: String, args: Any? = null) = dart.callFromDart(method, args, turns = 800)

    @Test
    fun watchInfoAndMacNeedAConnectedWatch() {
        // Outside the wrapper the calls are refused; get_watch_info's code adds " error", while
        // get_mac's code is the bare method name.
        assertEquals("get_watch_info error", call("get_watch_info").errorCode)
        assertEquals("get_mac", call("get_mac").errorCode)
        withWatchOnTheChannel { device ->
            val info = call("get_watch_info").value as Map<*, *>
            // Each field of the reply map is checked against the device object and the MAC the
            // base class was built with.
            assertEquals(device.pid, info["watch_pid"])
            assertEquals(device.deviceName, info["watch_name"])
            assertEquals(mac, info["watch_mac"])
            assertEquals(device.isCircleDial(), info["watch_is_circle"])
            assertEquals(mac, call("get_mac").value)
        }
    }

    @Test
    fun contactCountAndDialLayoutComeFromTheWatch() {
        withWatchOnTheChannel {
            val watch = watch()
            // The count is set on the idle watch, so the 20 that comes back shows contact_num
            // reads it from the watch.
            watch.contactCount = 20
            assertEquals(20, call("contact_num").value)

            watch.watchFaceLayout = CRPWatchFaceLayoutInfo().apply {
                timePosition = 1
                timeTopContent = 2
                timeBottomContent = 3
                textColor = 0xFF0000
                backgroundPictureMd5 = "abc"
                width = 240
                height = 280
                thumWidth = 120
                thumHeight = 140
            }
            // The layout comes back as a JSON string, and Gson reads its numbers as Doubles, so
            // timePosition 1 is checked as 1.0 and width 240 as 240.0.
            val layout = Gson().fromJson(call("get_dial_layout").value as String, Map::class.java)
            assertEquals(1.0, layout["time_position"])
            assertEquals("abc", layout["background_picture_md5"])
            assertEquals(240.0, layout["width"])
            assertEquals(140.0, layout["thum_height"])
        }
    }

    @Test
    fun electronCardsAreAddedSortedDeletedAndListed() {
        withWatchOnTheChannel {
            val watch = watch()
            // The card map is emptied so that the keys checked below are only the two cards added
            // here.
            watch.electronicCards.clear()
            assertEquals(null, call("add_electron_card", mapOf("id" to 3, "title" to "WeChat", "url" to "wx://pay")).errorCode)
            // This card goes to the watch directly, not through the channel, so the channel must
            // also sort and list cards it did not add.
            watch.sendElectronicCard(CRPElectronicCardInfo(5, "Alipay", "ali://pay"))
            call("sort_electron_card", mapOf("idList" to listOf(5, 3)))
            // The cards were added as 3 then 5; after sorting with idList [5, 3], the watch's keys
            // follow that list.
            assertEquals(listOf(5, 3), watch.electronicCards.keys.toList())

            val cards = call("get_electron_card").value as Map<*, *>
            assertEquals(2, cards["count"])
            val first = (cards["electronCardList"] as List<*>)[0] as Map<*, *>
            assertEquals(listOf(5, "Alipay", "ali://pay"), listOf(first["id"], first["title"], first["url"]))

            call("delete_electron_card", mapOf("id" to 5))
            // Deleting id 5 leaves only card 3.
            assertEquals(listOf(3), watch.electronicCards.keys.toList())
            // a card call without its arguments is refused
            assertEquals("add_electron_card error", call("add_electron_card", mapOf("id" to 4)).errorCode)
        }
    }

    @Test
    fun aWorldClockAndTheMenstrualCycleReachTheWatch() {
        withWatchOnTheChannel {
            val watch = watch()
            val clock = mapOf(
                "id" to 2, "timeZone" to 8, "cityName" to "Shanghai", "timeDifference" to 0,
                "location" to mapOf("latitude" to 31.2, "longitude" to 121.5)
            )
            // The reply is true, and the clock sent with id 2 is then looked up on the watch under
            // key 3.
            assertEquals(true, call("device_send_world_clock_list", clock).value)
            // the watch numbers its clocks from 1
            val sent = watch.worldClocks[3.toByte()]!!
            assertEquals("Shanghai", sent.city)
            // A delta of 0.0 requires the latitude to arrive exactly as sent.
            assertEquals(31.2, sent.latitude, 0.0)

            // The start is given in seconds. Calendar keeps the current millisecond after set, and
            // dividing by 1000 drops it, so start * 1000 is a whole second that the watch's date
            // must match.
            val start = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 0, 0, 0) }.timeInMillis / 1000
            val cycle = hashMapOf<String, Any>("menstrualPeriod" to start, "durationOfMenstrualPeriod" to 5, "lengthOfMenstrualCycle" to 28)
            call("send_menstrual_3elements", cycle)
            // the reply does not wait for the watch
            awaitOrFail("the cycle did not reach the watch") { watch.physiologcalPeriod != null }
            val period = watch.physiologcalPeriod!!
            assertEquals(start * 1000, period.startDate.time)
            // Duration 5 lands in menstrualPeriod and cycle length 28 lands in physiologcalPeriod.
            assertEquals(listOf(5, 28), listOf(period.menstrualPeriod, period.physiologcalPeriod))
        }
    }

    @Test
    fun theMicrophoneProbeAndTheMarketDialNeedNoWatch() {
        // the probe's recording starts and stops: the microphone is not busy
        assertEquals(false, call("CHECK_MICROPHONE_AVAILABILITY").value)
        Contants.marketDialId = "market-17"
        // show_cloud_dial_id answers with Contants.marketDialId as set here, and tearDown resets
        // it.
        assertEquals("market-17", call("show_cloud_dial_id").value)
        // Outside the wrapper, get_pid and delete_device are refused, each with its own error
        // code.
        assertEquals("get_pid", call("get_pid").errorCode)
        assertEquals("delete_device error", call("delete_device", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun theConnectedWatchsPidBatteryAndDialsAreAnswered() = withWatchOnTheChannel { device ->
        assertEquals(device.pid, call("get_pid").value)
        assertEquals(false, call("watch_battery").value)
        assertEquals(true, call("get_support_switch_dial").value)

        // In-watch dial 2 is set and read back; the selection returns as JSON, so after Gson the
        // index is 2.0.
        assertEquals(null, call("set_dial_type_index", mapOf("dial_type" to "dial_type_in_watch", "dial_index" to 2)).errorCode)
        val selected = Gson().fromJson(call("get_dial_type_index").value as String, Map::class.java)
        assertEquals("dial_type_in_watch", selected["dial_type"])
        assertEquals(2.0, selected["dial_index"])
        assertEquals(null, call("cancel_dial_bin").errorCode)
        assertEquals(null, call("send_abort_custom_watch_dial").errorCode)
        settle()
    }

    @Test
    fun contactsPickedInFlutterReachTheWatchWithTheirNumbersCleaned() = withWatchOnTheChannel { device ->
        assertEquals("", call("get_invalid_phonenumber_charregular").value)
        // The watch's contacts are emptied so that the single contact checked below is the one
        // sent here.
        watch().contacts.clear()
        // the contacts page asks how many the watch takes before sending them
        assertEquals(8, call("contact_num").value)
        val ann = mapOf("id" to 1, "name" to "Ann", "number" to "138 00*1#")
        // Contacts go in a list under contact_list, each a map with id, name and number.
        assertEquals(null, call("set_contact", mapOf("contact_list" to listOf(ann))).errorCode)
        awaitOrFail("the contact did not reach the watch") { watch().contacts.isNotEmpty() }
        assertEquals("Ann", watch().contacts.single().name)
        // The number "138 00*1#" arrives as "138001": the spaces, "*" and "#" are removed and the
        // digits keep their order.
        assertEquals("138001", watch().contacts.single().number)
        // Without contact_list the call is refused.
        assertEquals("set_contact error", call("set_contact", emptyMap<String, Any>()).errorCode)
        settle()
    }
}
