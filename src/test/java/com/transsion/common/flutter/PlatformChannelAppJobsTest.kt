package com.transsion.common.flutter

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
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
import org.robolectric.shadows.ShadowToast

/**
 * Dart's calls on the app's platform channel that DataMethodCallHandler answers itself (jobs.md
 * 1.8): texts, the app's facts, the account's id and the server host, system pages, toasts, the cached watch sales info and the watch's
 * firmware version news, and the dial picked in Flutter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlatformChannelAppJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    @After
    fun tearDown() {
        runBlocking {
            DataStoreUtil.input(app, "key_device_info", "")
            DataStoreUtil.input(app, "open_id_palm", "")
        }
    }

    @Test
    fun textsAreReadByNameWithTheirPlaceholdersFilled() {
        assertEquals("Connection notice content 5 km",
            dart.callFromDart("get_string", mapOf("string_id" to "device_connection_notice_content", "args" to listOf("5 km"))).value)
        assertEquals("get_string error", dart.callFromDart("get_string", mapOf("string_id" to "no_such_text")).errorCode)
        assertEquals(mapOf("app_name" to "HealthLife", "no_such_text" to ""),
            dart.callFromDart("get_string_map", mapOf("string_id_list" to listOf("app_name", "no_such_text"))).value)
        assertEquals("get_string_map error", dart.callFromDart("get_string_map", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun theAppsVersionThemeAndGestureNavigation() {
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, dart.callFromDart("get_app_version").value)
        assertEquals(true, dart.callFromDart("get_initial_theme").value)
        assertEquals(null, dart.callFromDart("getIntentExtra").value)
        assertEquals(false, dart.callFromDart("is_gestureNavigation_enabled").value)
        Settings.Secure.putInt(app.contentResolver, "navigation_mode", 2)
        assertEquals(true, dart.callFromDart("is_gestureNavigation_enabled").value)
        assertEquals("navigation_bar_color error", dart.callFromDart("navigation_bar_color", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun theAccountsIdAndTheServerHostAreAnswered() {
        runBlocking { DataStoreUtil.input(app, "open_id_palm", "palm-77") }
        assertEquals("palm-77", dart.callFromDart("get_token", turns = 500).value)
        assertEquals("palm-77", dart.callFromDart("get_open_id", turns = 500).value)
        val host = dart.callFromDart("get_host", turns = 500).value as String
        assertTrue(host, host.contains("api.service.example"))
    }

    @Test
    fun systemPagesAndTheGalleryOpen() {
        dart.callFromDart("jump_to_native_page", mapOf("jumpType" to "system_network_setting"))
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
        com.transsion.module.device.view.activity.idleMainUntil { ShadowToast.getTextOfLatestToast() == "Saved" }
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCachedWatchSalesInfoIsAnswered() {
        runBlocking {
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
        val manager = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).first()
        val bytes = TransFirmwareVersionInfo.newBuilder().setVersionInfo("1.0.2").setVersionNewInfo("1.0.3").build().toByteArray()
        val state = runBlocking {
            val next = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(5000) { manager.getFirmwareUpgradeStateFlow().first() }
            }
            assertEquals(null, dart.callFromDart("update_ota_version_info", bytes).errorCode)
            next.await()
        }
        assertEquals(Triple(3, "1.0.2", "1.0.3"), state)
    }

    @Test
    fun aDialPickedInFlutterIsAnnouncedAsTheSelectedDial() {
        val manager = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).first()
        val dial = runBlocking {
            val next = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(5000) { manager.getSelectDialFlow().first() }
            }
            // Dart does not wait for an answer to this call
            dart.invokeMethod("update_dial_info", mapOf("dialType" to "dial_type_bin"))
            next.await()
        }
        assertEquals("dial_type_bin", dial!!.dialType)
        assertEquals(true, dial.isNeedToSendFlow)
    }
}
