/*
 * Starts a FlutterEngine with ElraDorGaldaViaPlugin attached and plays Dart over Pigeon-named
 * BasicMessageChannels on the executor's dartSide. Each call sends a one-element list holding the
 * encoded TCDeviceInfo, idles the main looper and returns the reply list. A handler set in setUp
 * plays Dart's callback API and decodes each connection state the plug-in pushes back into states.
 * The tests compare the answers and the reported states before any connect, and again through
 * connect, bond, remove bond and disconnect.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.app.Application
import android.os.Looper
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect.TCConnectState
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect.TCConnectStateInfo
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The connect plug-in's bond and disconnect calls, as Dart makes them on its Pigeon channels for a
 * QC watch (the idle watch stand-in), and the connection states the plug-in reports back to Dart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GaldaViaBondChannelTest {
    /**
     * Every channel name is this prefix followed by the API name and the method, for calls in both
     * directions.
     */
    private val prefix = "dev.flutter.pigeon.trans_connect_watch_connect_plugin."
    private val remoteId = "AA:BB:CC:DD:EE:51"
    /**
     * Each call carries this device info, so every command targets the same remote id and ODM.
     */
    private val watch = TCDeviceInfo.newBuilder().setDeviceRemoteId(remoteId).setOdmName(TCOdmName.ODM_QC).build()
    private lateinit var engine: FlutterEngine
    private val states = CopyOnWriteArrayList<TCConnectStateInfo>()

    @Before
    fun setUp() {
        engine = FlutterEngine(RuntimeEnvironment.getApplication())
        // Stands in for Dart's callback API. The first element of each message is the bytes of a
        // TCConnectStateInfo.
        BasicMessageChannel<Any?>(engine.dartExecutor.dartSide, prefix + "ElraDorGaldaViaCallbackApi.onConnectStateChange", ChannelMessageCodec())
            .setMessageHandler { message, reply ->
                states += TCConnectStateInfo.parseFrom((message as List<*>)[0] as ByteArray)
                // An empty list answers this callback, which returns no value.
                reply.reply(listOf<Any?>())
            }
        engine.plugins.add(ElraDorGaldaViaPlugin())
    }

    @After
    fun tearDown() = engine.plugins.remove(ElraDorGaldaViaPlugin::class.java)

    private fun call(method: String): Any? {
        // Starts as "none", so a call that is never answered fails the equality checks and is not
        // mistaken for a null result.
        var answer: Any? = "none"
        BasicMessageChannel<Any?>(engine.dartExecutor.dartSide, prefix + "ElraDorGaldaViaChannelApi.$method", ChannelMessageCodec())
            .send(listOf(watch.toByteArray())) { answer = it }
        // Idling the main looper lets the plug-in's posted work and its reply run before answer is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun beforeAnyConnectBondAndDisconnectAreRefusedAndRemoveBondHasNothingToDo() {
        // Before connect, createBond and disconnect answer false, removeBond answers null because
        // it returns nothing, and no state is reported.
        assertEquals(listOf(false), call("createBond"))
        assertEquals(listOf(false), call("disconnect"))
        assertEquals(listOf(null), call("removeBond"))
        assertEquals(emptyList<TCConnectStateInfo>(), states)
    }

    @Test
    fun aConnectedWatchBondsAndItsDisconnectReachesDartAsAState() {
        assertEquals(listOf(true), call("connect"))
        // Right after connect, the only state reported is STATE_CONNECTING.
        assertEquals(listOf(TCConnectState.STATE_CONNECTING), states.map { it.state })

        assertEquals(listOf(true), call("createBond"))
        assertEquals(listOf(null), call("removeBond"))
        assertEquals(listOf(true), call("disconnect"))

        // The last state reported carries the same remote id and ODM that were sent with the
        // calls.
        val last = states.last()
        assertEquals(TCConnectState.STATE_DISCONNECTED, last.state)
        assertEquals(remoteId, last.deviceInfo.getDeviceRemoteId())
        assertEquals(TCOdmName.ODM_QC, last.deviceInfo.odmName)
    }
}
