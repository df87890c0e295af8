package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterUtil
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import com.dravelio.watch.sdk.util.Md5Utils
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Watch faces with an XWatch 4U on the idle CRP watch connected: a built-in face
 * chosen by Dart on the app's platform channel (DeviceFlutterHandler) is shown and emitted on the
 * device manager's select-dial flow, and a custom photo face goes to the watch with its layout, its
 * progress on the device manager's dial-transfer flow; a photo of another size is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WatchFaceChannelJobsTest : MoyangWatchTest("AA:BB:CC:DD:EE:D9") {
    private lateinit var dart: MethodChannel

    @Before
    fun openChannel() {
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    /** A PNG photo of [width] x [height] pixels. */
    private fun photo(width: Int, height: Int): File = File.createTempFile("dial", ".png").also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
    }

    /**
     * Sends [file] as a custom face the way DeviceFlutterHandler's send_custom_watch_dial_file does
     * (whose progress collector outlives the call, so the test takes the step below it) and
     * collects the transfer states on the device manager's progress flow until [done] holds.
     */
    private fun sendPhotoFace(file: File, done: (List<DeviceUploadDialEntity>) -> Boolean): List<DeviceUploadDialEntity> {
        val states = CopyOnWriteArrayList<DeviceUploadDialEntity>()
        val manager = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).first()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            manager.getConnectDeviceDialTransProgressFlow().collect { states += it }
        }
        try {
            manager.getConnectedDevice()!!.sendCustomWatchDialFile(WatchDialLayoutBean(1, 0, 0, 0x00FF00, "", 28, 24, 14, 12), file.path)
            awaitOrFail("the transfer did not end: $states") { done(states) }
        } finally {
            collector.cancel()
        }
        return states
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

    @Test
    fun aCustomPhotoFaceIsSentWithItsLayoutAndProgress() = withConnectedWatch { device ->
        DeviceManager.connectedDevice.set(HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED })
        // the device page asks for the firmware once the watch is connected; the face's shape follows it
        val checked = AtomicBoolean()
        Thread { runBlocking { device.queryOperateState(512) }; checked.set(true) }.start()
        awaitOrFail("the firmware check did not end") { checked.get() }
        val file = photo(24, 28)
        val states = sendPhotoFace(file) { states -> states.any { (it as? DeviceUploadDialEntity.DeviceUploadDialProgressEntity)?.progress == 100 } }
        assertTrue(states.none { it is DeviceUploadDialEntity.DeviceUploadDialErrorEntity })
        assertNotNull(watch().watchFaceBackground)
        // the layout follows the photo, naming the photo's MD5, its text colour made opaque
        val layout = watch().watchFaceLayout
        assertEquals(Md5Utils.getFileMD5(file), layout.backgroundPictureMd5)
        assertEquals(0xFF00FF00.toInt(), layout.textColor)
        assertEquals(listOf(24, 28), listOf(layout.width, layout.height))
    }

    @Test
    fun aPhotoNotOfTheScreensSizeIsRefused() = withConnectedWatch { device ->
        DeviceManager.connectedDevice.set(HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED })
        watch().watchFaceBackground = null
        sendPhotoFace(photo(30, 30)) { states -> states.any { it is DeviceUploadDialEntity.DeviceUploadDialErrorEntity } }
        assertEquals(null, watch().watchFaceBackground)
    }
}
