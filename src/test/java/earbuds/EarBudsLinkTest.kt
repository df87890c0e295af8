package earbuds

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import org.bradarex.transsion.aiot.aidl.BleScanFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

// The scan runs on Robolectric's Bluetooth shadows; the device found (product subtype 0x01) is a
// shadow device whose GATT link the test connects.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EarBudsLinkTest {

    @Test
    fun aDeviceTheScanFindsGetsAGattLinkThatLooksUpItsServicesOnceConnected() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val scanner = EarBudsScanner(RuntimeEnvironment.getApplication())
        val request = BleScanFilter().apply {
            minRssi = -100
            productSubTypeList = arrayListOf(0x01.toByte())
        }
        scanner.startScan(request) { _, _ -> }
        val callback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()

        val payload = byteArrayOf(0x01, 0x05, 0x0A, 0x06, 0x10, 0x00)
        val record = ScanRecord.parseFromBytes(byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x42, 0x09) + payload)
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        callback.onScanResult(1, ScanResult(device, record, -60, 0L))

        val gatt = shadowOf(device).bluetoothGatts.single()
        val service = BluetoothGattService(UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb"),
            BluetoothGattService.SERVICE_TYPE_PRIMARY)
        shadowOf(gatt).addDiscoverableService(service)
        assertEquals(0, gatt.services.size)
        shadowOf(device).simulateGattConnectionChange(0, BluetoothProfile.STATE_CONNECTED)
        assertEquals(service.uuid, gatt.services.single().uuid)
        scanner.stopScan(0)
    }
}
