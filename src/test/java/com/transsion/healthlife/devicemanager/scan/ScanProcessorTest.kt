package com.transsion.healthlife.devicemanager.scan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import app.AppHolder
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.device.ConnectState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scan: a watch's advertisement that names a supported product becomes a client the scan
 * screen lists (DeviceManager.connectClientMap); an unsupported product is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ScanProcessorTest {

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun tearDown() {
        DeviceManager.connectClientMap.clear()
    }

    // One manufacturer-specific AD structure under company id 0x0942 (little-endian).
    private fun advertisement(payload: ByteArray): ScanRecord =
        ScanRecord.parseFromBytes(byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x42, 0x09) + payload)

    @Test
    fun aSupportedWatchInRangeIsListed() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val processor = ScanProcessor(RuntimeEnvironment.getApplication(), DeviceManager.mScanCallback)
        processor.startScanAndConnect()
        val callback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()

        // a watch (subtype 0x01, brand 0x05) of product 0x1013, the itel ISW-O21; and one of a
        // product no device class claims
        callback.onScanResult(1, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:21"),
            advertisement(byteArrayOf(0x01, 0x05, 0x10, 0x13, 0x10, 0x00)), -60, 0L))
        callback.onScanResult(1, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:77"),
            advertisement(byteArrayOf(0x01, 0x05, 0x7F, 0x7F, 0x10, 0x00)), -60, 0L))
        val until = System.currentTimeMillis() + 5000
        while (!DeviceManager.connectClientMap.containsKey("AA:BB:CC:DD:EE:21") && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        Thread.sleep(200)

        val client = DeviceManager.connectClientMap["AA:BB:CC:DD:EE:21"]!!
        assertEquals("0x000000021503101013", client.pid)
        assertEquals(ConnectState.STATE_DISCONNECTED, client.mConnectState)
        assertFalse(DeviceManager.connectClientMap.containsKey("AA:BB:CC:DD:EE:77"))
        processor.stopScan(false)
    }
}
