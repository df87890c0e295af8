/*
 * Exercises the geolocator plug-in over the cached Flutter engine's real message channels, with
 * the test standing in for Dart: it sends calls from the engine's Dart side and collects the
 * answers in a Reply. Robolectric's LocationManager shadow supplies providers, permission state
 * and simulated fixes. The main looper is run by hand so the plug-in's callbacks are delivered.
 * Covered are a one-shot position, refusals without permission or with providers off, the Google
 * reachability probe against a dead address, and a stream that falls back to the network provider.
 */
package app.bridge

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.AppHolder
import com.os.transsion.geo.trans_flutter_lib_maps.location.GoogleReachabilityTask
import com.transsion.common.flutter.FlutterUtil
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Dart asks the location plug-in (registered by FlutterUtil) for the phone's position; without
// Google Play services the answer comes from LocationManager.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LocationPluginChannelTest {
    private lateinit var app: Application
    private lateinit var dart: MethodChannel
    private lateinit var locationManager: LocationManager

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The application holder is filled before the engine starts. The engine is then fetched
        // from the cache under the id that initEngine registered it with.
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "flutter.baseflow.com/geolocator_android")
        locationManager = app.getSystemService(LocationManager::class.java)
        // Location and both providers start on; individual tests switch providers off to reach the
        // disabled paths.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // The probe address is a system property, so it is cleared to keep one test's address out
        // of the next.
        System.clearProperty(GoogleReachabilityTask.PROBE_URL_PROPERTY)
    }

    /**
     * Captures whichever of the three outcomes the plug-in gives. For an error it keeps only the
     * code, and done marks that some outcome arrived.
     */
    private class Reply : MethodChannel.Result {
        var value: Any? = null
        var error: String? = null
        var done = false
        override fun success(result: Any?) { value = result; done = true }
        override fun error(code: String, message: String?, details: Any?) { error = code; done = true }
        override fun notImplemented() { error = "notImplemented"; done = true }
    }

    /**
     * Polls for up to 5 s, running the main looper and sleeping 10 ms between rounds so that work
     * finishing on other threads can post its answer. It returns the reply even if still undone,
     * so a missing answer fails the assertions instead of hanging.
     */
    private fun waitFor(reply: Reply): Reply {
        val end = System.currentTimeMillis() + 5_000
        while (!reply.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return reply
    }

    /**
     * Both clocks are stamped with now so the fix reads as current. The accuracy of 4 is what the
     * answer's accuracy field is expected to carry as 4.0.
     */
    private fun gpsFix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 4f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun getCurrentPositionAnswersWithTheFixLocationManagerGives() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val reply = Reply()
        dart.invokeMethod("getCurrentPosition", mapOf("requestId" to "r1", "locationSettings" to mapOf("accuracy" to 4)), reply)
        shadowOf(Looper.getMainLooper()).idle()
        // No fix has been simulated yet, so the request must still be open.
        assertEquals(false, reply.done)

        shadowOf(locationManager).simulateLocation(gpsFix(31.2304, 121.4737))
        waitFor(reply)

        assertNull(reply.error)
        val position = reply.value as Map<*, *>
        assertEquals(31.2304, position["latitude"] as Double, 1e-9)
        assertEquals(121.4737, position["longitude"] as Double, 1e-9)
        assertEquals(4.0, position["accuracy"] as Double, 1e-6)
        assertEquals("gps", position["provider"])

        // the single request has let go of LocationManager: a later fix answers nothing more
        shadowOf(locationManager).simulateLocation(gpsFix(0.0, 0.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(31.2304, (reply.value as Map<*, *>)["latitude"] as Double, 1e-9)
    }

    @Test
    fun withoutLocationPermissionThePositionIsRefused() {
        // No location permission is granted in this test, so the plug-in answers with an error
        // code instead of a position.
        val reply = waitFor(Reply().also { dart.invokeMethod("getCurrentPosition", mapOf("requestId" to "r2"), it) })
        assertEquals("PERMISSION_DENIED", reply.error)
    }

    @Test
    fun withLocationOffThePositionRequestReportsServicesDisabled() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        // setUp left location enabled, yet with both providers off the plug-in reports services
        // disabled, and isLocationServiceEnabled below answers false as well.
        val reply = waitFor(Reply().also { dart.invokeMethod("getCurrentPosition", mapOf("requestId" to "r3"), it) })
        assertEquals("LOCATION_SERVICES_DISABLED", reply.error)

        val enabled = waitFor(Reply().also { dart.invokeMethod("isLocationServiceEnabled", null, it) })
        assertEquals(false, enabled.value)
    }

    @Test
    fun anUnreachableProbeReportsGoogleServicesUnavailable() {
        // the probe's address points at this machine, on a port nothing listens on
        System.setProperty(GoogleReachabilityTask.PROBE_URL_PROPERTY, "http://127.0.0.1:9/")
        // Nothing listens on port 9 here, so the probe fails, and the callback relays a map with
        // isAvailable false into the Reply.
        val reply = Reply()
        GoogleReachabilityTask(PlayServicesAvailabilityCallback(reply)).execute()
        waitFor(reply)
        assertEquals(false, (reply.value as Map<*, *>)["isAvailable"])
    }

    @Test
    fun aGpsStreamGoesOnOverTheNetworkWhenGpsIsSwitchedOff() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val channel = "flutter.baseflow.com/geolocator_updates_android"
        val codec = StandardMethodCodec.INSTANCE
        val dartSide = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide
        val events = mutableListOf<Any?>()
        // The handler plays Dart's end of the event channel. Each envelope is decoded, and a
        // stream error is stored as error:<code>, so it would show up in the list instead of a
        // position.
        dartSide.setMessageHandler(channel) { message, _ ->
            events.add(try { codec.decodeEnvelope(message) } catch (e: FlutterException) { "error:" + e.code })
        }
        // a workout's stream: GPS first, the network when GPS is off
        val settings = mapOf("accuracy" to 4, "locationSource" to 1, "allowFallback" to true)
        // listen with allowFallback starts the stream on GPS. Switching GPS off afterwards must
        // not end the stream with an error.
        dartSide.send(channel, codec.encodeMethodCall(MethodCall("listen", settings)))
        shadowOf(Looper.getMainLooper()).idle()
        try {
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = 31.2304
                longitude = 121.4737
                accuracy = 30f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idle()

            // no error: the network's fix comes through
            assertEquals(listOf<Any?>("network"), events.map { (it as? Map<*, *>)?.get("provider") ?: it })
        } finally {
            // Cancelling in finally stops the stream even when the assertion fails, so no listener
            // stays registered with the shadow.
            dartSide.send(channel, codec.encodeMethodCall(MethodCall("cancel", null)))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
