package app.device2

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import app.melritec.FcConnectorImpl
import checksum.crc0
import com.polidea.rxandroidble3.IdleRxBleConnection
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.FcSDK
import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import com.pritezo.melritec.sdk.v2.ota.FcACKTypeInfo
import com.pritezo.melritec.sdk.v2.ota.OtaCmd
import com.pritezo.melritec.sdk.v2.ota.OtaFlag
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import download.DownloadProgress
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * A watch-face file goes to the FC watch over the OTA commands (the DFU manager's OTA process):
 * the start command, then the 1024-byte header and the payload in the chunks the watch asks for,
 * each frame with its offset, CRC and length; progress is passed on, the watch's END ack completes
 * the transfer and an error ack fails it with the watch's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcOtaDfuTest {
    private lateinit var app: Application
    private lateinit var connector: FcConnectorImpl
    private lateinit var gatt: IdleRxBleConnection
    private lateinit var file: File
    private val payload = ByteArray(300) { (it * 7).toByte() }
    private val header = ByteArray(1024).also { h ->
        // file size (header + payload) little-endian at 12, version at 16
        val size = 1024 + 300
        h[12] = size.toByte(); h[13] = (size shr 8).toByte()
        h[16] = 0x34; h[17] = 0x12
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        connector = FcSDK(FcSDK.Builder(app)).connector.value as FcConnectorImpl
        connector.connect("AA:BB:CC:DD:EE:19", "user-3", true, true, 30, 170f, 60f)
        assertEquals(FcConnectorState.CONNECTED, connector.state)
        gatt = connector.connector.connection!!.rxConnection() as IdleRxBleConnection
        val service = BluetoothGattService(OtaManager.OTA_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(OtaManager.WRITE_CHARACTERISTIC_UUID, 0x08, 0x10))
        service.addCharacteristic(BluetoothGattCharacteristic(OtaManager.NOTIFY_CHARACTERISTIC_UUID, 0x10, 0x01))
        gatt.services.add(service)
        file = File(app.cacheDir, "face.bin").apply { writeBytes(header + payload) }
    }

    private fun crc(bytes: ByteArray): Int = bytes.fold(0) { c, b -> (c shr 8) xor crc0[(b.toInt() xor c) and 0xff] } and 0xffff

    private fun le(value: Int, size: Int) = ByteArray(size) { (value shr (8 * it)).toByte() }

    private fun ack(flag: OtaFlag, code: Int = FcACKTypeInfo.OTA_ACK_OK.value) =
        ByteArray(13).also { it[0] = flag.value.toByte(); it[12] = code.toByte() }

    /** Waits for the watch to have taken [count] writes; returns them joined from [from]. */
    private fun writes(from: Int, count: Int): ByteArray {
        val end = System.currentTimeMillis() + 5000
        while (gatt.written.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(count, gatt.written.size)
        return gatt.written.subList(from, count).fold(ByteArray(0)) { acc, b -> acc + b }
    }

    private fun start(): TestObserver<DownloadProgress<Boolean>> {
        // the connector's DFU manager hands a watch face to its OTA process
        val process = connector.startDfu(app.cacheDir, false).processFor(FcDfuManager.DfuMode.OTA)
        val observer = TestObserver<DownloadProgress<Boolean>>()
        process.execute(file, connector.connectedDevice()!!, false).subscribe(observer)
        // the start command: its code little-endian and 8 zero bytes
        assertArrayEquals(le(OtaCmd.OTA_CMD_START.code, 4) + ByteArray(8), writes(0, 1))
        return observer
    }

    @Test
    fun headerAndPayloadGoOutInFramesAndTheEndAckCompletes() {
        val observer = start()
        // the watch has nothing of this file: chunk size 100, 200 bytes per frame
        val startAck = ByteArray(32).also { a ->
            a[0] = OtaFlag.OTA_CMD_START_ACK.value.toByte()
            a[28] = 100; a[30] = 200.toByte()
        }
        gatt.notifications.onNext(startAck)
        // the header frame: command, offset 0, CRC, length, the header; written 100 bytes at a time
        val headFrame = writes(1, 1 + 11)
        assertArrayEquals(le(OtaFlag.OTA_CMD_HEAD_SYNC.value, 4) + le(0, 4) + le(crc(header), 2) + le(1024, 2) + header, headFrame)

        gatt.notifications.onNext(ack(OtaFlag.OTA_CMD_HEAD_SYNC_ACK))
        // the first 200 payload bytes at offset 1024
        val first = payload.copyOfRange(0, 200)
        assertArrayEquals(le(OtaFlag.OTA_CMD_DATA_SYNC.value, 4) + le(1024, 4) + le(crc(first), 2) + le(200, 2) + first, writes(12, 12 + 3))

        gatt.notifications.onNext(ack(OtaFlag.OTA_CMD_DATA_SYNC_ACK))
        // progress 1224 of 1324, then the last 100 bytes at offset 1224
        val last = payload.copyOfRange(200, 300)
        assertArrayEquals(le(OtaFlag.OTA_CMD_DATA_SYNC.value, 4) + le(1224, 4) + le(crc(last), 2) + le(100, 2) + last, writes(15, 15 + 2))

        gatt.notifications.onNext(ack(OtaFlag.OTA_CMD_DATA_SYNC_ACK))
        // all sent: the end command
        assertArrayEquals(le(OtaFlag.OTA_CMD_END.value, 4) + ByteArray(8), writes(17, 18))

        gatt.notifications.onNext(ByteArray(13).also { it[0] = OtaFlag.OTA_CMD_END_ACK.value.toByte() })
        observer.awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        observer.assertComplete()
        val values = observer.values()
        assertEquals(listOf(92, 100), values.dropLast(1).map { it.progress })
        assertEquals(DownloadProgress(100, true), values.last())
    }

    @Test
    fun anErrorAckFailsTheTransferWithTheWatchsCode() {
        val observer = start()
        gatt.notifications.onNext(ByteArray(32).also { a ->
            a[0] = OtaFlag.OTA_CMD_START_ACK.value.toByte()
            a[28] = 100; a[30] = 200.toByte()
        })
        writes(1, 12)
        gatt.notifications.onNext(ack(OtaFlag.OTA_CMD_HEAD_SYNC_ACK, 5))
        observer.awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        observer.assertError { it is FcDfuException }
        assertEquals(12, gatt.written.size)
    }

    @Test
    fun aResendAckWritesTheLastFrameAgain() {
        start()
        gatt.notifications.onNext(ByteArray(32).also { a ->
            a[0] = OtaFlag.OTA_CMD_START_ACK.value.toByte()
            a[28] = 100; a[30] = 200.toByte()
        })
        val headFrame = writes(1, 12)
        gatt.notifications.onNext(ack(OtaFlag.OTA_CMD_HEAD_SYNC_ACK, FcACKTypeInfo.OTA_ACK_PACKAGE_RESEND.value))
        assertArrayEquals(headFrame, writes(12, 23))
    }

    @Test
    fun aReleasedOtaProcessFailsInsteadOfWaitingForever() {
        val dfu = connector.startDfu(app.cacheDir, false)
        val first = dfu.processFor(FcDfuManager.DfuMode.OTA)
        // asking for the next process releases the first one
        dfu.processFor(FcDfuManager.DfuMode.OTA)
        val observer = TestObserver<DownloadProgress<Boolean>>()
        first.execute(file, connector.connectedDevice()!!, false).subscribe(observer)
        observer.awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        observer.assertError { it is IllegalStateException }
        assertTrue(gatt.written.isEmpty())
    }
}
