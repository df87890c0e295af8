package com.transsion.healthlife.watch_vp

import android.app.Application
import android.os.Looper
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.impl.dartEndOfDeviceChannel
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCDialType
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.enums.ELanguage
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
 * The VeePoo adapter on a device channel, set up as the plug-in sets it up for a VeePoo watch
 * (ElraDorSellaLor.createOdmHandler, ODM_VEP): the test plays Dart on the channel, and the VeePoo
 * SDK's idle watch stands at the other end, keeping what it is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpAdapterChannelTest {
    private val remoteId = "AA:BB:CC:DD:EE:45"
    private lateinit var dart: MethodChannel
    private val watch get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        dart = dartEndOfDeviceChannel(remoteId) { VpDeviceImpl(app, it) }
    }

    private fun call(method: String, arguments: Any? = null) = dart.callFromDart(method, arguments)

    @Test
    fun theSelectedDialIsSetOnTheWatchAndReadBack() {
        val sent = call("sendSelectedDialInfo", TCWatchDialLayoutInfo.newBuilder().setDialIndex(3).build().toByteArray())

        assertNull(sent.errorCode)
        TCCommonResponse.parseFrom(sent.value as ByteArray)
        var onWatch = -1
        watch.readScreenStyle({ }) { onWatch = it.screenIndex }
        assertEquals(3, onWatch)

        val read = TCWatchDialLayoutInfo.parseFrom(call("querySelectedDialInfo").value as ByteArray)
        assertEquals(3, read.dialIndex)
        // the idle watch shows one of its own dials
        assertEquals(TCDialType.DIAL_TYPE_INWATCH, read.dialType)
    }

    @Test
    fun theLanguageReachesTheWatchAndAnUnknownTagFallsBackToEnglish() {
        val sent = call("syncLanguage", TCSyncLanguage.newBuilder().setLanguage("zh-TW").build().toByteArray())

        assertNull(sent.errorCode)
        TCCommonResponse.parseFrom(sent.value as ByteArray)
        assertEquals(ELanguage.CHINA_TRADITIONAL, watch.deviceLanguage)

        // only the whole tag is matched: a region other than zh-TW is not known
        call("syncLanguage", TCSyncLanguage.newBuilder().setLanguage("pt-BR").build().toByteArray())
        assertEquals(ELanguage.ENGLISH, watch.deviceLanguage)
    }

    @Test
    fun theBatteryQueryAnswersTheWatchsLevelAndTellsDart() {
        val events = mutableListOf<Pair<String, Any?>>()
        dart.setMethodCallHandler { call, result ->
            events += call.method to call.arguments
            result.success(null)
        }

        val reply = call("queryWatchBattery")

        // the idle watch's battery is full
        assertEquals(100, TCCommonNumber.parseFrom(reply.value as ByteArray).number)
        shadowOf(Looper.getMainLooper()).idle()
        val battery = events.single { it.first == "onBatteryChanged" }
        assertEquals(100, TCCommonNumber.parseFrom(battery.second as ByteArray).number)
    }
}
