package com.transsion.dalnolix.qiwo

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppHolder
import app.bluetooth7.SifliIdleWatch
import com.sifli.siflidfu.SifliDFUService
import com.sun.net.httpserver.HttpServer
import com.transsion.dalnolix.qiwo.bean.DeviceUpgradeInfo
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import com.transsion.elrador.watch.plugin.impl.DartReply
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.impl.dartEndOfDeviceChannel
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction.*
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCFileTransferRequest
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.DeviceFactory
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.OdmTCConnectWatchV1
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The SiFli watch's firmware upgrade as Dart asks for it: a file request of type 4 on the watch's
 * channel reaches HwSifliDevice.sendStartFirmwareUpgrade, which downloads the firmware zip the check
 * offered (DeviceUpgradeManager, here from a loopback server) with progress, unpacks its images and
 * hands them to SiFli's DFU service (the stand-in: an idle watch taking 1 KB packets); the states
 * reach Dart as "onTransStateChange". A file stop of type 4 aborts the DFU.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SifliFirmwareUpgradeTest {
    private val mac = "C0:11:22:33:44:88"
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var adapter: OdmTCConnectWatchV1
    private lateinit var dart: MethodChannel
    private var dfu: ServiceController<SifliDFUService>? = null
    private val states = CopyOnWriteArrayList<TCFileTransferState>()

    /** The firmware zip: an hcpu image of 1 KB and the ctrl image of 3 KB. */
    private fun firmwareZip(): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("hcpu_app.bin")); zip.write(ByteArray(1024) { it.toByte() })
            zip.putNextEntry(ZipEntry("ctrl_packet.bin")); zip.write(ByteArray(3072) { (it * 7).toByte() })
        }
        return bytes.toByteArray()
    }

    @Before
    fun setUp() {
        // LocalBroadcastManager keeps the first test's application; each test starts its own.
        ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
        AppHolder.sApplication = app
        SifliIdleWatch.startSdk()
        val zip = firmwareZip()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/fw.zip") { exchange ->
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        server.start()
        // what the firmware check keeps when the server offers newer firmware
        DeviceUpgradeManager.setDeviceUpgradeInfo(DeviceUpgradeInfo().apply {
            firmwares = listOf(DeviceUpgradeInfo.Firmware().apply {
                url = "http://127.0.0.1:${server.address.port}/fw.zip"
                md5 = MessageDigest.getInstance("MD5").digest(zip).joinToString("") { "%02x".format(it) }
            })
        })
        dart = dartEndOfDeviceChannel(mac) { OdmTCConnectWatchV1(TCOdmName.ODM_QIWO, app, it).also { adapter = it } }
        dart.setMethodCallHandler { call, result ->
            if (call.method == "onTransStateChange") states += TCFileTransferState.parseFrom(call.arguments as ByteArray)
            result.success(null)
        }
        adapter.transHealthDevice.connect(mac)
        shadowOf(Looper.getMainLooper()).idle()
        SifliIdleWatch.connect(mac)
    }

    @After
    fun tearDown() {
        dfu?.destroy()
        server.stop(0)
        DeviceUpgradeManager.setDeviceUpgradeInfo(null)
        shadowOf(Looper.getMainLooper()).idle()
        adapter.scope.cancel()
        ReflectionHelpers.getStaticField<MutableMap<TCOdmName, *>>(DeviceFactory::class.java, "deviceCache").remove(TCOdmName.ODM_QIWO)
        ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
        SifliIdleWatch.endSdkWork()
    }

    private fun fileRequest(type: Int) =
        TCFileTransferInfo.newBuilder().setFileTransferRequest(TCFileTransferRequest.newBuilder().setFileType(type)).build().toByteArray()

    /** Lets the main looper's clock run in 20 ms steps (the DFU's packet interval) until [done], for at most 10 s. */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Dart asks for the upgrade; once the image is downloaded and unpacked, Android starts the DFU service it asked for. */
    private fun startUpgradeFromDart(): Intent {
        assertNull(dart.callFromDart("requestSendFile", fileRequest(4)).errorCode)
        runUntil { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertNotNull(states.toString(), started)
        dfu = Robolectric.buildService(SifliDFUService::class.java, started).create().startCommand(0, 1)
        return started
    }

    private fun actions() = states.map { it.action }.fold(listOf<TCFileTransferAction>()) { seen, a -> if (seen.lastOrNull() == a) seen else seen + a }

    private fun progress(action: TCFileTransferAction) = states.filter { it.action == action }.map { it.progress }

    @Test
    fun theOfferedFirmwareIsDownloadedThenSentToTheWatchWithProgressUntilComplete() {
        val started = startUpgradeFromDart()
        runUntil { states.any { it.action == TRANSFER_COMPLETE } }

        assertEquals(mac, started.getStringExtra(SifliDFUService.EXTRA_ADDRESS))
        assertEquals(
            listOf(TRANSFER_DOWN_START, TRANSFER_DOWN_PROGRESS, TRANSFER_DOWN_COMPLETE, TRANSFER_START, TRANSFER_PROGRESS, TRANSFER_COMPLETE),
            actions()
        )
        assertEquals(100, progress(TRANSFER_DOWN_PROGRESS).last())
        // 4 KB in 1 KB packets fill the first half of the bar, the watch's install of the two images the second
        assertEquals(listOf(12, 25, 37, 50, 75, 100), progress(TRANSFER_PROGRESS))
        assertTrue(shadowOf(dfu!!.get()).isStoppedBySelf)
    }

    @Test
    fun aFirmwareFileTheServerNoLongerHasReachesDartAsAnError() {
        // the check offered a file that is gone from the server by the time the upgrade starts
        DeviceUpgradeManager.setDeviceUpgradeInfo(DeviceUpgradeInfo().apply {
            firmwares = listOf(DeviceUpgradeInfo.Firmware().apply {
                url = "http://127.0.0.1:${server.address.port}/gone.zip"
                md5 = "0123456789abcdef0123456789abcdef"
            })
        })
        assertNull(dart.callFromDart("requestSendFile", fileRequest(4)).errorCode)
        runUntil { states.any { it.action == TRANSFER_ERROR } }

        assertTrue(states.toString(), states.any { it.action == TRANSFER_ERROR })
        assertTrue(states.none { it.action == TRANSFER_DOWN_COMPLETE })
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun aStopFromDartEndsTheDfuServiceAndNoFurtherProgressArrives() {
        startUpgradeFromDart()
        runUntil { progress(TRANSFER_PROGRESS).isNotEmpty() }
        assertNotNull(SifliDFUService.X)

        dart.invokeMethod("stopSendFile", fileRequest(4), DartReply())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SifliDFUService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(SifliDFUService.X)
        // Android stops the service it was asked to stop
        dfu!!.destroy()
        dfu = null
        val seen = states.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(seen, states.size)
        assertTrue(states.none { it.action == TRANSFER_COMPLETE || it.action == TRANSFER_ERROR })
    }
}
