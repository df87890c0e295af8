package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterUtil
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Choosing a built-in watch face (jobs.md A9) as Dart does it on the app's platform channel
 * ("set_dial_type_index", answered by DeviceFlutterHandler): the connected XWatch 4U on the idle CRP
 * watch shows the face, and the selection is emitted on the device manager's select-dial flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DialSelectChannelTest : MoyangWatchTest("AA:BB:CC:DD:EE:D9") {
    private lateinit var dart: MethodChannel

    @Before
    fun openChannel() {
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
    }

    @Test
    fun aChosenBuiltInFaceIsShownOnTheWatchAndEmitted() = withConnectedWatch { device ->
        DeviceManager.connectedDevice.set(HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED })
        val selected = runBlocking {
            val emitted = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(5000) { DeviceManager.dialSelectFlow.first() }
            }
            val reply = dart.callFromDart("set_dial_type_index", mapOf("dial_type" to "dial_type_in_watch", "dial_index" to 3), turns = 800)
            assertEquals(null, reply.errorCode)
            emitted.await()
        }
        assertEquals(listOf("dial_type_in_watch", 3), listOf(selected?.dialType, selected?.dialIndex))
        // the XWatch 4U counts its built-in faces from 1, and the watch's number is one more again
        awaitOrFail("the watch did not show the face") { watch().displayWatchFace == 5 }
        // without the index the call is refused
        assertEquals("switch_dial error", dart.callFromDart("set_dial_type_index", mapOf("dial_type" to "dial_type_in_watch")).errorCode)
    }
}
