/*
 * Runs a watch's GPS requests through the app with no real watch. The test plays the Dart side of
 * two Flutter method channels, recording each call the app makes to the watch service and to
 * Flutter and answering it. connectTheWatch must finish first: it waits for the connect call,
 * reports the link as connected and sets the device as the DeviceManager's connected device. Only
 * then does a test send the watch's request. tearDown disconnects and clears the connected device,
 * the device's DeviceRegistry entries and Koin, so the next test starts from none of them.
 */
package com.transsion.common.device

import android.Manifest
import android.content.Context
import android.location.LocationManager
import app.registry.DeviceRegistry
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.common.utils.getDeviceId
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.view.activity.ScanQrCodeQuestionActivity
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.watchtans.ItelISWO20B
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.ElraDorState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.ElraDorStateValue
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsConfig
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransRequestAppGpsAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransRequestAppGpsResult
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A watch asks the phone for GPS: an ISW-O20B reached through the device-manager
 * plug-in, whose Dart side (the watch service, played here) reports the link and the watch's
 * onAppGpsStateRequest. A stop is answered on the watch's channel with sendAppGpsState
 * (stop success) and Flutter's GPS service is stopped; a start, with a screen of the app in front
 * and location allowed, asks Flutter to start the GPS service at the watch's interval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WatchGpsRequestTest {
    /**
     * The address the device is proxied and connected at, also used for its client.
     */
    private val mac = "AA:BB:CC:DD:EE:20"
    /**
     * Calls the app made on the watch service's channel; the copy-on-write lists let the waits
     * iterate while handlers append.
     */
    private val toWatch = CopyOnWriteArrayList<MethodCall>()
    private val toFlutter = CopyOnWriteArrayList<MethodCall>()
    private lateinit var watchSide: MethodChannel
    private lateinit var device: ItelISWO20B

    @Before
    fun connectTheWatch() {
        // The engine cached as id_main must already exist; channels opened on its Dart side
        // receive the calls the app sends to Dart.
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        watchSide = MethodChannel(engine.dartExecutor.dartSide, "trans_flutter_service_native_call_devicemanager")
        // Every call is answered with empty bytes, so each request the app makes completes.
        watchSide.setMethodCallHandler { call, result -> toWatch += call; result.success(ByteArray(0)) }
        MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .setMethodCallHandler { call, result -> toFlutter += call; result.success(null) }
        device = ItelISWO20B()
        // The proxy callback is ignored.
        device.setProxy(mac) { _, _ -> }
        device.connect(mac, ConnectReason.CLICK_RECONNECT)
        // the confirmed connect goes to the watch service after 3 s
        assertTrue(idleMainUntil { toWatch.any { it.method == "connect" } })
        // The watch service reports the link as connected, as protobuf bytes, the way it reports
        // state changes.
        watchSide.invokeMethod("onConnectStateChange", ElraDorState.newBuilder().setValue(ElraDorStateValue.CONNECTED).build().toByteArray())
        // Runs the main-thread work that the state change queued, before the device is marked
        // connected.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The client is registered as the connected device by hand, with its state already set to
        // connected.
        DeviceManager.connectedDevice.set(HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED })
    }

    @After
    fun tearDown() {
        device.disconnect(mac, "test done")
        DeviceManager.connectedDevice.set(null)
        // The registry entries are keyed by the device id, and removing them leaves none for the
        // next test's device.
        val pid = device.getDeviceId()
        DeviceRegistry.connectionCallbacks.remove(pid)
        DeviceRegistry.sessionCallbacks.remove(pid)
        DeviceRegistry.deviceSenders.remove(pid)
        // Stopping Koin lets the next test start it again.
        stopKoin()
    }

    /**
     * Sends the request as the watch service would, encoded as protobuf bytes; the interval
     * defaults to 0, which the stop request carries.
     */
    private fun watchAsks(action: TransRequestAppGpsAction, interval: Int = 0) = watchSide.invokeMethod(
        "onAppGpsStateRequest",
        TransAppGpsStateRequest.newBuilder().setAction(action)
            .setGpsConfig(TransGpsConfig.newBuilder().setUpdateinterval(interval)).build().toByteArray()
    )

    @Test
    fun aStopIsAnsweredAndTheGpsServiceStopped() {
        watchAsks(TransRequestAppGpsAction.ACTION_REQUEST_GPS_STOP)
        assertTrue(idleMainUntil {
            toWatch.any { it.method == "sendAppGpsState" } && toFlutter.any { it.method == "stop_gps_service" }
        })
        // The last state sent to the watch must report the stop as successful.
        val state = TransAppGpsStateInfo.parseFrom(toWatch.last { it.method == "sendAppGpsState" }.arguments as ByteArray)
        assertEquals(TransRequestAppGpsResult.RESULT_GPS_STOP_SUCCESS, state.gpsRequestResult)
        // and the location notice's flag is cleared
        val app = RuntimeEnvironment.getApplication()
        // With true passed in, the stored location_state_notify value must come back false; the
        // wait covers a write that lands after the replies.
        assertTrue(idleMainUntil { !runBlocking { DataStoreUtil.output(app, "location_state_notify", true) } })
    }

    @Test
    fun aStartAsksFlutterForTheGpsServiceAtTheWatchsInterval() {
        val app = RuntimeEnvironment.getApplication()
        // Granted location permissions, including background, and an enabled GPS provider make
        // location available for the start.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A screen of the app is brought up to resumed, with an AppCompat theme set on it before
        // setup.
        val screen = Robolectric.buildActivity(ScanQrCodeQuestionActivity::class.java)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        screen.setup()
        // The foreground flag is forced true and its old value kept, so the finally block can
        // restore it for later tests.
        val wasForeground = LoginDetectUtil.isForeground.getAndSet(true)
        try {
            // The watch asks to start with an update interval of 5.
            watchAsks(TransRequestAppGpsAction.ACTION_REQUEST_GPS_START, 5)
            // (the screen's own start-up may ask again at a stored interval)
            assertTrue(idleMainUntil { toFlutter.any { it.method == "start_gps_service" && it.arguments == 5 } })
            // the screen's start-up clears a shown location notice on the main thread: let that write end
            assertTrue(idleMainUntil { !runBlocking { DataStoreUtil.output(app, "location_state_notify", false) } })
        } finally {
            // Even when an assertion fails, the flag is restored, the screen is taken down to
            // destroyed and the main thread's queued work is drained.
            LoginDetectUtil.isForeground.set(wasForeground)
            screen.pause().stop().destroy()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
