package earbuds

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.obrevo.protocol.utils.DeviceInfo
import org.bradarex.transsion.aiot.aidl.BleScanFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The scan runs on Robolectric's Bluetooth shadows; the earbuds at the other end are the
// advertisement records handed to the scanner's callback.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EarBudsScannerTest {

    private fun advertisement(payload: ByteArray): ScanRecord =
        // One manufacturer-specific AD structure under company id 0x0942 (little-endian).
        ScanRecord.parseFromBytes(byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x42, 0x09) + payload)

    @Test
    fun aScanResolvesAnEarbudsBroadcastAndDropsSubtypesNotAskedFor() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val scanner = EarBudsScanner(RuntimeEnvironment.getApplication())
        val found = ArrayList<DeviceInfo?>()
        val request = BleScanFilter().apply {
            minRssi = -100
            productSubTypeList = arrayListOf(0x02.toByte())
        }

        scanner.startScan(request) { _, info -> found.add(info) }
        val shadowScanner = shadowOf(adapter.bluetoothLeScanner)
        assertEquals(1, shadowScanner.activeScans.size)
        val callback = shadowScanner.scanCallbacks.single()

        // Earbuds (subtype 0x02, brand 0x05, product 0x0A05, broadcast version 1.0) carrying the
        // pair state (broadcasting, paired) and the three batteries (left 100 %, right 50 %, box
        // level not valid).
        val earbuds = byteArrayOf(0x02, 0x05, 0x0A, 0x05, 0x10, 0x00, 0x00, 0x05, 0x03,
            0xE4.toByte(), 0xB2.toByte(), 0x32)
        callback.onScanResult(1, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:02"), advertisement(earbuds), -60, 0L))
        // A watch (subtype 0x01) in the same scan is not reported.
        val watch = byteArrayOf(0x01, 0x05, 0x0A, 0x06, 0x10, 0x00)
        callback.onScanResult(1, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:03"), advertisement(watch), -60, 0L))

        assertEquals(1, found.size)
        val info = found.single()!!
        assertEquals(0x02.toByte(), info.productSubType)
        assertEquals("0a05", info.productId)
        assertTrue(info.isOriginalDevice)
        val buds = info.earBudsInfo!!
        assertEquals(100, buds.leftBattery)
        assertEquals(50, buds.rightBattery)
        assertEquals(-1, buds.boxBattery)
        assertTrue(buds.isBroadcasting)
        assertTrue(buds.isInPairingMode)
        assertFalse(buds.isConnectedWithDevice)

        scanner.stopScan(0)
        assertTrue(shadowScanner.activeScans.isEmpty())
    }

    @Test
    fun aStylusInItsBoxIsReportedWithoutPenDetails() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val scanner = EarBudsScanner(RuntimeEnvironment.getApplication())
        val found = ArrayList<DeviceInfo?>()
        val request = BleScanFilter().apply {
            minRssi = -100
            productSubTypeList = arrayListOf(0x10.toByte())
        }
        scanner.startScan(request) { _, info -> found.add(info) }
        val callback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()

        // A stylus (subtype 0x10, brand 0x10, pen MAC, firmware 1.2) whose byte 10 says it is in its box.
        val stylus = byteArrayOf(0x10, 0x10, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x00, 0x12, 0x01, 0x05, 0x00)
        callback.onScanResult(1, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:04"), advertisement(stylus), -60, 0L))

        val info = found.single()!!
        assertEquals(0x10.toByte(), info.productSubType)
        assertEquals("D000", info.productId)
        assertEquals(null, info.earBudsInfo)
        scanner.stopScan(0)
    }
}
