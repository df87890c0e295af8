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
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.zxing.client.android.Intents
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.DeviceScanActivity
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.adapter.SampleAdapter
import com.transsion.palmsdk.SeltaLio
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.DeviceItemBinding
import java.util.LinkedHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

// The scan page as the device tab opens it: the watch's advertisement reaches the page's scan
// through Robolectric's LE scanner, its row fills the list, and tapping the row starts the
// watch's connection through the device manager. The page's QR button (A6) opens the app's scanner;
// what the scanner reads comes back to the page. A watch's download link (pid and mac) starts that
// watch's connection by its pid; any other text shows the "invalid code" hint; blank text is ignored.
@RunWith(RobolectricTestRunner::class)
class DeviceScanConnectTest {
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
        SeltaLioUtil.mSeltaLio = null
        DeviceManager.connectClientMap.clear()
        DeviceManager.pendingDevice.set(null)
        DeviceManager.connectedDevice.set(null)
        DeviceManager.isSyncing.set(false)
        stopKoin()
    }

    // The account service stand-in for a user who is logged in.
    private class LoggedInAccount : SeltaLio() {
        override fun login(context: Context?, fetchUserInfo: Boolean, precheck: Boolean, callback: AuthListener?) {}
        override fun authorize(activity: Activity?) {}
        override fun requestAccessToken(scope: String?, state: String?, params: LinkedHashMap<*, *>?, callback: ProfileCallback<*>?) {}
        override fun requestProfile(callback: LogoutCallback?) {}
        override fun isLoggedIn() = true
        override fun isAuthorized() = true
        override fun refreshToken(listener: ProfileCallback<String>?) {}
        override fun getAccessToken() = "token"
    }

    // One manufacturer-specific AD structure under company id 0x0942 (little-endian).
    private fun advertisement(payload: ByteArray): ScanRecord =
        ScanRecord.parseFromBytes(byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x42, 0x09) + payload)

    /** The scan page as the device tab opens it, with Bluetooth on and [alsoGranted] granted too. */
    private fun scanPage(vararg alsoGranted: String): Pair<DeviceScanActivity, DeviceScanDialogFragment> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, *alsoGranted
        )
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        // the device manager keeps the adapter it met first, which may be an earlier test's
        DeviceManager.bluetoothAdapter.enable()
        DeviceManager.isSyncing.set(false)
        // WorkManager, which records the connected watch, starts from the merged manifest in the
        // packaged app; this build has no manifest merge.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // the app's start builds the device manager's scanner off the main thread
        idleMainUntil { runCatching { DeviceManager.mScanProcessor }.isSuccess }
        // the system tells apps of the adapter's new state by broadcast; Robolectric's enable() sends none
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = DeviceScanActivity.createIntent(app, "device", false)
        val c = Robolectric.buildActivity(DeviceScanActivity::class.java, intent).also { controller = it }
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
    fun aScannedWatchIsListedAndTappingItStartsItsConnection() {
        val (activity, page) = scanPage()

        // The page's scan is running on the LE scanner.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        assertTrue("scan started", idleMainUntil { scanner.scanCallbacks.isNotEmpty() })
        // the page restarts its scan once Bluetooth's state and the network are seen; let that settle
        val settle = System.currentTimeMillis() + 1000
        idleMainUntil { System.currentTimeMillis() > settle && scanner.scanCallbacks.isNotEmpty() }
        // a watch (subtype 0x01, brand 0x05) of product 0x1013, the itel ISW-O21
        val mac = "AA:BB:CC:DD:EE:21"
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(adapter.getRemoteDevice(mac),
            advertisement(byteArrayOf(0x01, 0x05, 0x10, 0x13, 0x10, 0x00)), -60, 0L))

        assertTrue("listed", idleMainUntil { page.viewModel.deviceList.value!!.any { it.mHealthDeviceClient.mac == mac } })
        val row = page.viewModel.deviceList.value!!.single()
        assertEquals(View.GONE, page.binding!!.llBtn.visibility)

        val list: RecyclerView = page.binding!!.deviceRv
        var holder: RecyclerView.ViewHolder? = null
        idleMainUntil {
            holder = list.findViewHolderForAdapterPosition(0)
            holder != null
        }
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            holder = list.findViewHolderForAdapterPosition(0)
        }
        assertNotNull("row shown", holder)
        val item = (holder as SampleAdapter.BindingViewHolder).dataBinding as DeviceItemBinding

        SeltaLioUtil.mSeltaLio = LoggedInAccount()
        item.frameLayout.performClick()

        // The CRP stand-in watch accepts the connection at once: the device manager holds the
        // tapped watch as the connected one, its row shows it connected, and the page closes.
        assertTrue("connected: ${row.mLifeConnectState.value}",
            idleMainUntil { (page.deviceManager.getConnectedDevice() as? HealthDeviceClient)?.mac == mac })
        assertTrue("row connected: ${row.mLifeConnectState.value}",
            idleMainUntil { row.mLifeConnectState.value == ConnectState.STATE_CONNECTED })
        assertTrue("scan page closed", idleMainUntil { activity.isFinishing })
    }

    @Test
    fun otherTextShowsTheInvalidHintAndBlankTextIsIgnored() {
        val (activity, page) = scanPage(Manifest.permission.CAMERA)
        scan(activity, page, "   ")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(page.isAdded)

        scan(activity, page, "hello watch")
        assertEquals(activity.getString(R.string.device_scan_qr_invalid_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWatchLinkConnectsTheWatchOfItsPid() {
        val (activity, page) = scanPage(Manifest.permission.CAMERA)
        // the itel ISW-O41 (a CRP watch, whose stand-in accepts a connection at once) advertises
        // nearby while the page scans, as in aScannedWatchIsListedAndTappingItStartsItsConnection
        val mac = "AA:BB:CC:DD:EE:31"
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        assertTrue("scan started", idleMainUntil { scanner.scanCallbacks.isNotEmpty() })
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(adapter.getRemoteDevice(mac),
            advertisement(byteArrayOf(0x01, 0x05, 0x10, 0x15, 0x10, 0x00)), -60, 0L))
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
