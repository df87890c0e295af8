package com.transsion.module.device.flutter

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.transsion.common.flutter.FlutterUtil
import com.transsion.devices.watchcrp.ISWO21CrpDevice
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Watch faces from files (DeviceFlutterHandler's set_dial_bin and set_dial_background
 * on the app's platform channel) with an ISW-O21 on the CRP SDK's idle watch connected: Dart gets
 * its reply, the file reaches the watch, and the transfer's progress comes back to Dart. The idle
 * watch takes a file at once, while the handler listens for progress only after its reply, so the
 * test holds the first progress value until the handler listens, as a real watch's transfer lasts.
 * The device manager emits each value from its own coroutine, so their order is not fixed, and the
 * handler's collectLatest drops a value that the next one overtakes: the test lets each value go
 * round before the next, asks that progress comes back, and ends once every value of the transfer
 * (start, five steps, end) has gone round.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DialFileChannelTest {
    private val mac = "AA:BB:CC:DD:EE:B1"
    private lateinit var dart: MethodChannel
    private lateinit var watch: CRPIdleWatchConnection
    private val toDart = CopyOnWriteArrayList<Pair<String, Any?>>()
    private var holder: Job? = null
    private val taken = AtomicInteger()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
        dart.setMethodCallHandler { call, result -> toDart += call.method to call.arguments; result.success(null) }
        val device = ISWO21CrpDevice()
        device.setProxy(mac) { _, _ -> }
        device.connect(mac, ConnectReason.CLICK_RECONNECT)
        shadowOf(Looper.getMainLooper()).idle()
        watch = device.connection!!.bleConnection as CRPIdleWatchConnection
        DeviceManager.connectedDevice.set(HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED })
    }

    @After
    fun tearDown() {
        holder?.cancel()
        endTheHandlersProgressCollectors()
        DeviceManager.connectedDevice.set(null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The handler's progress collectors stay for the process and hand each value to the main
     * thread. Robolectric drops what waits there when a test ends, which would leave a collector
     * stuck for good and, the flow having no buffer, every later dial progress with it: they end
     * here, cancelled through the waits they are suspended in. One caught handing a value on is
     * in no wait: the main looper runs until it is back in one and the flow has no collector left.
     */
    private fun endTheHandlersProgressCollectors() {
        val flow = DeviceManager.dialProgressFlow
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            val slots = flow.javaClass.superclass.getDeclaredField("slots").apply { isAccessible = true }.get(flow) as Array<*>?
            slots.orEmpty().filterNotNull().forEach { (it.javaClass.getField("cont").get(it) as Continuation<*>?)?.context?.get(Job)?.cancel() }
            if (flow.subscriptionCount.value == 0) break
            Thread.sleep(10)
        } while (System.currentTimeMillis() < until)
    }

    /** Holds the first dial progress value until one more collector (the handler's) listens. */
    private fun holdProgressUntilTheHandlerListens() {
        val listening = DeviceManager.dialProgressFlow.subscriptionCount
        val before = listening.value
        var held = false
        holder = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.dialProgressFlow.collect {
                taken.incrementAndGet()
                if (!held) {
                    held = true
                    listening.first { it > before + 1 }
                }
                // The next value waits, so the handler's collectLatest hands this one to Dart first.
                delay(100)
            }
        }
    }

    private fun progressToDart(method: String) = toDart.filter { it.first == method }.map { it.second }

    @Test
    fun aDialFileReachesTheWatchWithProgress() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "data/dial.bin")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(64) { it.toByte() })
        holdProgressUntilTheHandlerListens()

        val reply = dart.callFromDart("set_dial_bin", mapOf("dial_path" to file.path), turns = 800)
        assertNull(reply.errorCode)
        assertTrue(idleMainUntil { taken.get() == 7 && progressToDart("dial_process").isNotEmpty() })
        assertEquals(file.path, watch.watchFaces.last().file)
        // without a path the call is refused
        assertEquals("set_dial_bin error", dart.callFromDart("set_dial_bin", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun aPhotoBackgroundReachesTheWatchScaledToItsLayout() {
        watch.watchFaceLayout = CRPWatchFaceLayoutInfo().apply {
            width = 24
            height = 28
            thumWidth = 12
            thumHeight = 14
            backgroundPictureMd5 = "00000000000000000000000000000000"
        }
        watch.watchFaceBackground = null
        val photo = File.createTempFile("photo", ".png")
        ImageIO.write(BufferedImage(48, 56, BufferedImage.TYPE_INT_RGB), "png", photo)
        holdProgressUntilTheHandlerListens()

        val reply = dart.callFromDart("set_dial_background", mapOf("dial_background_path" to photo.path), turns = 800)
        assertNull(reply.errorCode)
        assertTrue(idleMainUntil { taken.get() == 7 && progressToDart("dial_custom_process").isNotEmpty() })
        val background = watch.watchFaceBackground
        assertNotNull(background)
        assertEquals(listOf(24, 28), listOf(background!!.bitmap.width, background.bitmap.height))
        assertEquals(listOf(12, 14), listOf(background.thumBitmap.width, background.thumBitmap.height))
    }
}
