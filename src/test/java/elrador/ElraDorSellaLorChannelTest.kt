/*
 * Sends method calls from the Dart side of the main engine that FlutterUtil.initEngine caches
 * under id_main. A serialized TCDeviceInfo is passed to activElraDorPlugin or releaseElraDorPlugin
 * on the plug-in channel. Each dial selection is then checked by reading the screen style back
 * from the watch SDK's operate manager. The tests cover activating twice, refusing an unsupported
 * ODM family, and releasing both an unknown and a known id.
 */
package elrador

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.transsion.common.flutter.FlutterUtil
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.veepoo.protocol.VPOperateManager
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watch plug-in as FlutterUtil registers it on the main engine: Dart activates a watch on
 * "trans_connect_watch_plugin", then talks to it on the channel named by its remote id, whose
 * calls reach the adapter of the watch's family (here the VeePoo SDK's idle watch).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ElraDorSellaLorChannelTest {
    private lateinit var plugin: MethodChannel
    /**
     * A getter rather than a stored value, so every use looks up the engine cached by initEngine.
     * The !! throws if setUp has not run.
     */
    private val dartSide get() = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        plugin = MethodChannel(dartSide, "trans_connect_watch_plugin")
    }

    /**
     * Serializes a TCDeviceInfo protobuf holding only the remote id and ODM name, the argument
     * both activation and release take here.
     */
    private fun watch(remoteId: String, odm: TCOdmName) =
        TCDeviceInfo.newBuilder().setDeviceRemoteId(remoteId).setOdmName(odm).build().toByteArray()

    /**
     * Opens a channel named exactly by the remote id and sends a serialized TCWatchDialLayoutInfo.
     * The reply's errorCode is null on success and notImplemented when nothing handles that
     * channel.
     */
    private fun selectDial(remoteId: String, index: Int) = MethodChannel(dartSide, remoteId)
        .callFromDart("sendSelectedDialInfo", TCWatchDialLayoutInfo.newBuilder().setDialIndex(index).build().toByteArray())

    /**
     * index is only changed if the success callback runs before readScreenStyle returns; otherwise
     * -1 comes back.
     */
    private fun dialOnTheWatch(): Int {
        var index = -1
        VPOperateManager.getInstance().readScreenStyle({ }) { index = it.screenIndex }
        return index
    }

    @Test
    fun anActivatedVeePooWatchIsReachedOnTheChannelNamedByItsRemoteId() {
        val remoteId = "AA:BB:CC:DD:EE:51"

        // Activation answers true. The dial reply must then parse as a TCCommonResponse, because
        // parseFrom throws on bytes it cannot read.
        assertEquals(true, plugin.callFromDart("activElraDorPlugin", watch(remoteId, TCOdmName.ODM_VEP)).value)
        val sent = selectDial(remoteId, 5)

        assertNull(sent.errorCode)
        TCCommonResponse.parseFrom(sent.value as ByteArray)
        assertEquals(5, dialOnTheWatch())

        // a second activation answers true and the device channel still reaches the watch
        assertEquals(true, plugin.callFromDart("activElraDorPlugin", watch(remoteId, TCOdmName.ODM_VEP)).value)
        assertNull(selectDial(remoteId, 2).errorCode)
        assertEquals(2, dialOnTheWatch())
    }

    @Test
    fun aWatchOfAnUnknownFamilyIsRefusedAndGetsNoChannel() {
        val remoteId = "AA:BB:CC:DD:EE:52"

        val reply = plugin.callFromDart("activElraDorPlugin", watch(remoteId, TCOdmName.ODM_TRANSSION))

        // The refused family answers errorCode error, and no handler is set on its id, so the
        // device call is notImplemented.
        assertEquals("error", reply.errorCode)
        assertEquals("notImplemented", selectDial(remoteId, 1).errorCode)
    }

    @Test
    fun releasingAWatchRemovesItsChannelAndAnUnknownIdIsAnsweredTrue() {
        val remoteId = "AA:BB:CC:DD:EE:53"
        plugin.callFromDart("activElraDorPlugin", watch(remoteId, TCOdmName.ODM_VEP))

        // Releasing an id that was never activated still answers true and leaves the active
        // watch's channel working.
        assertEquals(true, plugin.callFromDart("releaseElraDorPlugin", watch("AA:BB:CC:DD:EE:99", TCOdmName.ODM_VEP)).value)
        assertNull(selectDial(remoteId, 4).errorCode)

        assertEquals(true, plugin.callFromDart("releaseElraDorPlugin", watch(remoteId, TCOdmName.ODM_VEP)).value)
        assertEquals("notImplemented", selectDial(remoteId, 1).errorCode)
    }
}
