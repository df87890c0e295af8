/*
 * Checks the connectivity status event channel end to end under Robolectric. The active network is
 * marked as Wi-Fi with internet, the app's engine is started through FlutterUtil.initEngine, and
 * the test then speaks the event-channel protocol by hand from the Dart side: a "listen" method
 * call starts the stream, each status arrives as an encoded success envelope, and "cancel" ends
 * it. A capability change is delivered by calling each registered network callback directly, after
 * which the stream must report "none", and after cancel no callback may remain.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.AppHolder
import com.transsion.common.flutter.FlutterUtil
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// Dart listens to connectivity_plus's status stream (the plug-in FlutterUtil registers); each status
// is sent by DispatchTask from the phone's active network.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ConnectivityStatusChannelTest {
    /**
     * Both the listen and cancel calls and the events travel on this one name.
     */
    private val channel = "dev.fluttercommunity.plus/connectivity_status"

    /**
     * Exactly one transport is added; internet only when asked, so the false case is a network
     * with a transport but no internet.
     */
    private fun capabilities(internet: Boolean, transport: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(transport)
            if (internet) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    @Test
    fun dartHearsTheActiveNetworksTypesUntilItCancels() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // The shadow manager supplies a default active network; !! fails the test if there is
        // none.
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, capabilities(true, NetworkCapabilities.TRANSPORT_WIFI))
        FlutterUtil.initEngine(app)
        // The engine is looked up in the cache under "id_main"; !! fails the test if initEngine
        // did not put one there.
        val dart = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide
        val codec = StandardMethodCodec.INSTANCE
        val events = mutableListOf<Any?>()
        // Events sent from the platform land here; decodeEnvelope returns the success value and
        // throws on an error envelope.
        dart.setMessageHandler(channel) { message, _ -> events.add(codec.decodeEnvelope(message)) }

        // Subscribing to an event channel stream is a "listen" method call with no arguments.
        dart.send(channel, codec.encodeMethodCall(MethodCall("listen", null)))
        // Idling runs the posted delivery of the first status.
        shadowOf(Looper.getMainLooper()).idle()
        // Each event is a list of type names; Wi-Fi with internet gives ["wifi"].
        assertEquals(listOf(listOf("wifi")), events)

        // the phone loses its internet: the registered network callback hears it
        shadowOf(manager).setNetworkCapabilities(network, capabilities(false, NetworkCapabilities.TRANSPORT_CELLULAR))
        // Cellular without internet is expected to report "none", so the missing internet
        // capability outweighs the transport.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, manager.getNetworkCapabilities(network)!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("none"), events.last())

        // The assertion follows without idling, so the callback must be unregistered during the
        // cancel call itself.
        dart.send(channel, codec.encodeMethodCall(MethodCall("cancel", null)))
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
    }
}
