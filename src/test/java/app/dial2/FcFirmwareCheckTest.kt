package app.dial2

import android.app.Application
import android.os.Looper
import app.fc.model.UiInfo
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.sun.net.httpserver.HttpServer
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCFileTransferRequest
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus
import firmware.VersionUtils
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x8.AllaLioPacket
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The FC watch's firmware check as Dart asks for it: "queryFirmwareVersion" on the watch's channel
 * reaches FcWatchDevice, which reads the watch's UI info (2/67 → 2/68) and posts the hardware info
 * to the version service (FirmwareService), here a loopback server named by the system property
 * app.dial2.firmware_check_url. Dart's file request of type 4 then installs the offered firmware:
 * FcDfuManager downloads it from the offered address, the watch accepts the DFU start (1/1 → 1/2),
 * the link is dropped and the chip's DFU (the Realtek stand-in) takes the image, the progress
 * reaching Dart as "onTransStateChange". The watch is connected as FcWatchPluginTest connects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcFirmwareCheckTest {
    private val remoteId = "AA:BB:CC:DD:EE:16"
    private val dartSide get() = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide
    private val connector get() = SdkHolder.sdk!!.connector.value as FcConnectorImpl
    private lateinit var device: MethodChannel
    private lateinit var server: HttpServer
    private var answer = ""
    private val posted = mutableListOf<String>()
    private val image = ByteArray(1000) { it.toByte() }
    private lateinit var heldUi: UiInfo

    /** The watch's 38-byte hardware info as hex; its APP version segment (characters 48-55) is [app]. */
    private fun hardwareInfo(app: String) = "0".repeat(48) + app + "0".repeat(20)

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/checkVersion") { exchange ->
            posted += URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/fw.bin") { exchange ->
            exchange.sendResponseHeaders(200, image.size.toLong())
            exchange.responseBody.use { it.write(image) }
        }
        server.start()
        System.setProperty("app.dial2.firmware_check_url", "http://127.0.0.1:${server.address.port}/checkVersion")

        // the FC watch connected and activated as FcWatchPluginTest's start-up does it
        FcWatchPluginTest().setUp()
        device = MethodChannel(dartSide, remoteId)
        val raw = hardwareInfo("00000120").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        connector.configFeature().deviceInfo = FcDeviceInfo(raw)
        heldUi = connector.connector.uiInfo
        connector.connector.uiInfo = UiInfo(3, 7, 0)
    }

    @After
    fun tearDown() {
        System.clearProperty("app.dial2.firmware_check_url")
        server.stop(0)
        connector.connector.uiInfo = heldUi
    }

    /** Asks as Dart does; the watch answers the UI-info request with its UI 3, serial 7. */
    private fun queryFromDart(): TCFirmwareVersionInfo {
        val reply = device.callFromDart("queryFirmwareVersion", turns = 1000)
        return TCFirmwareVersionInfo.parseFrom(reply.value as ByteArray)
    }

    private fun offer(app: String) {
        answer = """{"errorCode":0,"data":{"hardwareInfo":"${hardwareInfo(app)}","hardwareUrl":"http://127.0.0.1:${server.address.port}/fw.bin",""" +
            """"hardwareType":"A","hardwareSize":4096,"uiVersionScope":""}}"""
    }

    @Test
    fun aNewerAppVersionIsOfferedAndEqualOneIsNot() {
        offer("00000121")
        val newer = queryFromDart()
        assertEquals(TCWatchUpdateStatus.WatchUpdateStatusUpdateNewVersion, newer.status)
        assertEquals(VersionUtils.formatVersion(hardwareInfo("00000121")), newer.versionNewInfo)
        // the service is asked with the watch's hardware info and its UI version "3-07"
        assertTrue(posted.single(), posted.single().contains("hardwareInfo=${hardwareInfo("00000120")}"))
        assertTrue(posted.single(), posted.single().contains("uiVersion=3-07"))

        offer("00000120")
        val equal = queryFromDart()
        assertEquals(TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest, equal.status)
        assertEquals(equal.versionInfo, equal.versionNewInfo)
    }

    @Test
    fun anErrorCodeOffersNothing() {
        answer = """{"errorCode":1001,"errorMsg":"unknown device"}"""
        val reply = queryFromDart()
        assertEquals(TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest, reply.status)
        assertEquals(VersionUtils.formatVersion(hardwareInfo("00000120")), reply.versionInfo)
        assertEquals(reply.versionInfo, reply.versionNewInfo)
        assertEquals(1, posted.size)
    }

    @Test
    fun theOfferedFirmwareIsDownloadedAndInstalledWithProgress() {
        // the watch takes the new DFU (feature 534), so the transfer is not bound to the link
        val raw = hardwareInfo("00000120").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        connector.configFeature().deviceInfo = FcDeviceInfo(raw, 534)
        offer("00000121")
        assertEquals(TCWatchUpdateStatus.WatchUpdateStatusUpdateNewVersion, queryFromDart().status)
        val states = java.util.concurrent.CopyOnWriteArrayList<TCFileTransferState>()
        device.setMethodCallHandler { call, result ->
            if (call.method == "onTransStateChange") states += TCFileTransferState.parseFrom(call.arguments as ByteArray)
            result.success(null)
        }
        // the watch accepts the DFU start (1/1) with result 0
        val connection = connector.connector
        val before = connection.written.size
        val watchSide = Thread {
            repeat(500) {
                if (connection.written.drop(before).any { it.cmdId.toInt() == 1 && it.keyId.toInt() == 1 }) {
                    connection.reply(AllaLioPacket(1, 2, byteArrayOf(0, 0)))
                    return@Thread
                }
                Thread.sleep(10)
            }
        }.apply { start() }

        // Dart hands over the upgrade file request (type 4: OTA)
        val request = TCFileTransferInfo.newBuilder()
            .setFileTransferRequest(TCFileTransferRequest.newBuilder().setFileType(4)).build()
        device.callFromDart("requestSendFile", request.toByteArray(), turns = 300)
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (states.any { it.action == TCFileTransferAction.TRANSFER_COMPLETE }) return@repeat
            Thread.sleep(10)
        }
        watchSide.join()
        val actions = states.map { it.fileType to it.action }
        // the image is fetched from the offered address first, then installed with rising progress
        assertEquals(actions.toString(), TCFileTransferType.BIN_FIRMWARE_DOWNLOAD to TCFileTransferAction.TRANSFER_DOWN_COMPLETE,
            actions.last { it.first == TCFileTransferType.BIN_FIRMWARE_DOWNLOAD })
        assertTrue(actions.toString(), (TCFileTransferType.BIN_FIRMWARE to TCFileTransferAction.TRANSFER_START) in actions)
        assertEquals(actions.toString(), TCFileTransferType.BIN_FIRMWARE to TCFileTransferAction.TRANSFER_COMPLETE, actions.last())
        val installed = states.filter { it.action == TCFileTransferAction.TRANSFER_PROGRESS }.map { it.progress }
        assertTrue(installed.toString(), installed.zipWithNext().all { (a, b) -> a <= b })
        assertEquals(installed.toString(), 100, installed.last())
    }
}
