package com.transsion.module.device.view.fragment

import com.transsion.module.device.view.activity.idleMainUntil
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.zxing.client.android.Intents
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.DeviceScanActivity
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// A6: the scan page's QR button opens the app's scanner; what the scanner reads comes back to the
// page. A watch's download link (pid and mac) starts that watch's connection by its pid; any other
// text shows the "invalid code" hint; blank text is ignored.
@RunWith(RobolectricTestRunner::class)
class DeviceScanQrResultTest {
    private var controller: ActivityController<*>? = null
    private var qrWatch: AbsHealthDevice? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        qrWatch?.let {
            it.disconnect("AA:BB:CC:DD:EE:31", "test")
            // the connection is recorded as a bound watch, which the next test's start would reconnect
            val history = HealthDataBase.getInstance().getDeviceHistoryDao()
            idleMainUntil { history.getByMac("AA:BB:CC:DD:EE:31") != null }
            history.deleteAll()
        }
        DeviceManager.connectClientMap.clear()
        DeviceManager.pendingDevice.set(null)
        DeviceManager.connectedDevice.set(null)
        DeviceManager.isSyncing.set(false)
        stopKoin()
    }

    private fun scanPage(): Pair<DeviceScanActivity, DeviceScanDialogFragment> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA
        )
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        // the device manager keeps the adapter it met first, which may be an earlier test's
        DeviceManager.bluetoothAdapter.enable()
        DeviceManager.isSyncing.set(false)
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        idleMainUntil { runCatching { DeviceManager.mScanProcessor }.isSuccess }
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
        val c = Robolectric.buildActivity(DeviceScanActivity::class.java, DeviceScanActivity.createIntent(app, "device", false))
        controller = c
        val activity = c.setup().get()
        var dialog: DeviceScanDialogFragment? = null
        idleMainUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag("DeviceScanDialogFragment") as DeviceScanDialogFragment?
            dialog?.view != null
        }
        return activity to dialog!!
    }

    /** Taps the page's QR button and hands [text] back as the scanner's reading. */
    private fun scan(activity: Activity, page: DeviceScanDialogFragment, text: String) {
        // the button ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.binding!!.deviceTvScan.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ScanQrCodeActivity::class.java.name, started.component!!.className)
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun otherTextShowsTheInvalidHintAndBlankTextIsIgnored() {
        val (activity, page) = scanPage()
        scan(activity, page, "   ")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(page.isAdded)

        scan(activity, page, "hello watch")
        assertEquals(activity.getString(R.string.device_scan_qr_invalid_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWatchLinkConnectsTheWatchOfItsPid() {
        val (activity, page) = scanPage()
        // the itel ISW-O41 (a CRP watch, whose stand-in accepts a connection at once) advertises
        // nearby while the page scans, as in DeviceScanConnectTest
        val mac = "AA:BB:CC:DD:EE:31"
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        assertTrue("scan started", idleMainUntil { scanner.scanCallbacks.isNotEmpty() })
        val payload = byteArrayOf(0x01, 0x05, 0x10, 0x15, 0x10, 0x00)
        val record = ScanRecord.parseFromBytes(byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x42, 0x09) + payload)
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(adapter.getRemoteDevice(mac), record, -60, 0L))
        val pid = "0x000000021503101015"
        assertTrue("pids: ${page.deviceManager.getSupportDeviceMap().keys}",
            idleMainUntil { page.deviceManager.getSupportDeviceMap().containsKey(pid) })
        val watch = page.deviceManager.getSupportDeviceMap()[pid]!!
        qrWatch = watch
        scan(activity, page, "https://api.vendor.example/app/appdownload?pid=0x000000021503101015&mac=aabbccddee31")

        assertTrue("connected: ${watch.getMacAddress()}", idleMainUntil { watch.getMacAddress() == mac })
        assertTrue(idleMainUntil { !page.isAdded })
    }
}
