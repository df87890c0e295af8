/*
 * Drives the app's platform channel from the Dart side and checks each native job it answers.
 * Every test sends a method through the MethodChannel that platformChannelAsDart builds on the
 * cached main engine. It then inspects what the app did: the service or activity it started, the
 * log, the toast, or a value pushed onto the device manager's flows. setUp builds a fresh channel
 * before each test. tearDown blanks the three stored keys the tests write, because DataStoreUtil's
 * store keeps them past each test's application. Calls answered from the store get a larger turns
 * value in callFromDart.
 */
package com.transsion.common.flutter

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.util.Log
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.elrador.watch.plugin.impl.DartReply
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs DataMethodCallHandler does itself for Dart on the app's platform channel:
 * opening Folax (the voice assistant's wake-up service) for the signed-in user, writing Flutter's
 * log lines into the app's log, texts, the app's facts, the account's id and the server host,
 * system pages, toasts, the cached watch sales info and the watch's firmware version news, and the
 * dial picked in Flutter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlatformChannelNativeJobsTest {
    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Dart's end of the channel, rebuilt by setUp for every test.
     */
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        dart = platformChannelAsDart(app)
    }

    @After
    fun tearDown() {
        // the store outlives the test's application: leave no user signed in, no account id, no watch info
        runBlocking {
            // Each key is overwritten with an empty string rather than removed.
            DataStoreUtil.input(app, "user_id", "")
            DataStoreUtil.input(app, "key_device_info", "")
            DataStoreUtil.input(app, "open_id_palm", "")
        }
    }

    @Test
    fun openFolaxWakesTheAssistantForTheSignedInUser() {
        // The user id is stored as text, yet the intent below carries it as the int 4711, so the
        // handler converts it on the way.
        runBlocking { DataStoreUtil.input(app, "user_id", "4711") }
        val args = mapOf(
            "jumpType" to "open_folax", "tagType" to 2, "latestDate" to "2024-05-01",
            "requestId" to "req-9", "language" to "en"
        )
        // A null error code only shows the call did not fail; the success value is not checked.
        assertEquals(null, dart.callFromDart("jump_to_native_page", args).errorCode)

        // Robolectric records the services the app starts; nextStartedService takes the oldest one
        // off that queue.
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals("com.transsion.aivoiceassistant.action.AWAKE", started.action)
        assertEquals("com.transsion.ella.service.WakeupService", started.component!!.className)
        assertEquals("wakeup_by_my_health", started.getStringExtra("wakeup_type"))
        assertEquals(4711, started.getIntExtra("userId", -1))
        // Dart's requestId arrives under the extra name aiSuggestId, while tagType keeps its name
        // and stays an int.
        assertEquals("req-9", started.getStringExtra("aiSuggestId"))
        assertEquals(2, started.getIntExtra("tagType", -1))
        // With the one service taken off, the queue is empty, so the call started exactly one
        // service.
        assertTrue(shadowOf(app).nextStartedService == null)
    }

    @Test
    fun aFlutterLogLineGoesToTheAppLog() {
        ShadowLog.clear()
        // The reply only fills the Result parameter; this test checks the log, not the answer.
        val reply = DartReply()
        dart.invokeMethod("flutter_xlog", mapOf("tag" to "HealthPage", "message" to "opened"), reply)
        // Idling the main looper runs any work the call posted there before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only INFO lines under the app's tag count; tag HealthPage and message opened must come
        // out as the single line "HealthPage, opened".
        val lines = ShadowLog.getLogsForTag("HealthLife.ifit").filter { it.type == Log.INFO }.map { it.msg }
        // The list of lines is the failure message, so a miss shows what was logged instead.
        assertTrue(lines.toString(), "HealthPage, opened" in lines)
    }

    @Test
    fun textsAreReadByNameWithTheirPlaceholdersFilled() {
        // The args list fills the text's placeholder, so "5 km" ends up at the end of the named
        // text.
        assertEquals("Connection notice content 5 km",
            dart.callFromDart("get_string", mapOf("string_id" to "device_connection_notice_content", "args" to listOf("5 km"))).value)
        // An unknown name fails get_string, whereas get_string_map maps it to an empty string and
        // still answers the known ones.
        assertEquals("get_string error", dart.callFromDart("get_string", mapOf("string_id" to "no_such_text")).errorCode)
        assertEquals(mapOf("app_name" to "HealthLife", "no_such_text" to ""),
            dart.callFromDart("get_string_map", mapOf("string_id_list" to listOf("app_name", "no_such_text"))).value)
        // Without string_id_list the map call fails with its own error code.
        assertEquals("get_string_map error", dart.callFromDart("get_string_map", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun theAppsVersionThemeAndGestureNavigation() {
        // The expected version comes from the package manager, so the test does not fix a version
        // string.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, dart.callFromDart("get_app_version").value)
        assertEquals(true, dart.callFromDart("get_initial_theme").value)
        assertEquals(null, dart.callFromDart("getIntentExtra").value)
        // With navigation_mode unset the answer is false; setting it to 2 turns the answer true.
        assertEquals(false, dart.callFromDart("is_gestureNavigation_enabled").value)
        Settings.Secure.putInt(app.contentResolver, "navigation_mode", 2)
        assertEquals(true, dart.callFromDart("is_gestureNavigation_enabled").value)
        // navigation_bar_color with no arguments fails instead of answering.
        assertEquals("navigation_bar_color error", dart.callFromDart("navigation_bar_color", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun theAccountsIdAndTheServerHostAreAnswered() {
        runBlocking { DataStoreUtil.input(app, "open_id_palm", "palm-77") }
        // get_token and get_open_id both answer the stored open_id_palm value.
        assertEquals("palm-77", dart.callFromDart("get_token", turns = 500).value)
        assertEquals("palm-77", dart.callFromDart("get_open_id", turns = 500).value)
        val host = dart.callFromDart("get_host", turns = 500).value as String
        // Only a substring of the host is checked, so the rest of it can change without breaking
        // the test.
        assertTrue(host, host.contains("api.service.example"))
    }

    @Test
    fun systemPagesAndTheGalleryOpen() {
        dart.callFromDart("jump_to_native_page", mapOf("jumpType" to "system_network_setting"))
        // Each jump's activity is taken off the queue, so the next assertion sees only the next
        // jump's intent.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
        dart.callFromDart("jump_to_native_page", mapOf("jumpType" to "system_bluetooth_setting"))
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)
        dart.callFromDart("jump_to_native_page", mapOf("jumpType" to "open_system_gallery", "imagePath" to "file:///sdcard/run.png"))
        val gallery: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gallery.action)
        assertEquals(Uri.parse("file:///sdcard/run.png"), gallery.data)
        assertEquals("image/*", gallery.type)
    }

    @Test
    fun aToastShowsTheMessage() {
        dart.invokeMethod("show_toast", mapOf("message" to "Saved"))
        // Runs the main looper until the toast text is "Saved"; the assertion after it still fails
        // if that never happens.
        com.transsion.module.device.view.activity.idleMainUntil { ShadowToast.getTextOfLatestToast() == "Saved" }
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCachedWatchSalesInfoIsAnswered() {
        runBlocking {
            // The cached info is JSON; the answer renames deviceSn to sn, keeps firmwareVersion
            // and deviceType, and adds appType "Android".
            DataStoreUtil.input(app, "key_device_info",
                """{"ua":"UA-1","deviceSn":"SN42","firmwareVersion":"1.0.7","deviceType":2,"countryCode":"NG"}""")
        }
        val info = dart.callFromDart("get_device_sn_info", turns = 500).value as Map<*, *>
        assertEquals("SN42", info["sn"])
        assertEquals("1.0.7", info["firmwareVersion"])
        assertEquals(2, info["deviceType"])
        assertEquals("Android", info["appType"])
    }

    @Test
    fun aNewerFirmwareVersionIsAnnouncedAsState3() {
        // The first IDeviceManagerSpi provider ServiceLoader finds; the test expects the handler
        // to publish on this instance's flow.
        val manager = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).first()
        // The call's argument is the serialized bytes of a version info with current 1.0.2 and new
        // 1.0.3.
        val bytes = TransFirmwareVersionInfo.newBuilder().setVersionInfo("1.0.2").setVersionNewInfo("1.0.3").build().toByteArray()
        val state = runBlocking {
            // UNDISPATCHED starts the collector at once, so it is already waiting before the call
            // is sent; it resumes on IO, which keeps runBlocking's thread free for the channel
            // call.
            val next = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                // After 5 s with no emission this gives null, so a missing announcement fails the
                // comparison instead of hanging the test.
                withTimeoutOrNull(5000) { manager.getFirmwareUpgradeStateFlow().first() }
            }
            assertEquals(null, dart.callFromDart("update_ota_version_info", bytes).errorCode)
            next.await()
        }
        // A newer version shows up as state 3 together with the old and new version strings.
        assertEquals(Triple(3, "1.0.2", "1.0.3"), state)
    }

    @Test
    fun aDialPickedInFlutterIsAnnouncedAsTheSelectedDial() {
        val manager = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).first()
        val dial = runBlocking {
            // Same early-start pattern as the firmware test, so the selection cannot be emitted
            // before anyone collects.
            val next = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(5000) { manager.getSelectDialFlow().first() }
            }
            // Dart does not wait for an answer to this call
            dart.invokeMethod("update_dial_info", mapOf("dialType" to "dial_type_bin"))
            next.await()
        }
        // The !! fails at once if no dial was emitted within the 5 s.
        assertEquals("dial_type_bin", dial!!.dialType)
        assertEquals(true, dial.isNeedToSendFlow)
    }
}

/**
 * The app's platform channel as Dart sees it, on the main engine FlutterUtil starts for [app]
 * (which becomes AppHolder's application).
 */
internal fun platformChannelAsDart(app: Application): MethodChannel {
    // Set before initEngine runs, so AppHolder already holds this application.
    AppHolder.sApplication = app
    FlutterUtil.initEngine(app)
    // initEngine caches the main engine under "id_main"; the !! fails here if it did not.
    val engine = FlutterEngineCache.getInstance().get("id_main")!!
    // Messages sent through the executor's dartSide reach the handler registered under this
    // channel name as though Dart had sent them.
    return MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
}
