package com.transsion.module.device.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.transsion.common.api.LogoutCallback
import com.transsion.baselib.utils.settleDataStore
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.devices.watchcrp.CrpWatchDevice
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.SupportDevice
import com.transsion.module.device.view.adapter.SampleAdapter
import com.transsion.module.device.view.fragment.DeviceScanDialogFragment
import com.transsion.palmsdk.SeltaLio
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.DeviceItemBinding
import java.util.LinkedHashMap
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account service for a user who is logged in (connecting a watch asks for one). */
internal class LoggedInAccount : SeltaLio() {
    override fun login(context: Context?, fetchUserInfo: Boolean, precheck: Boolean, callback: AuthListener?) {}
    override fun authorize(activity: Activity?) {}
    override fun requestAccessToken(scope: String?, state: String?, params: LinkedHashMap<*, *>?, callback: ProfileCallback<*>?) {}
    override fun requestProfile(callback: LogoutCallback?) {}
    override fun isLoggedIn() = true
    override fun isAuthorized() = true
    override fun refreshToken(listener: ProfileCallback<String>?) {}
    override fun getAccessToken() = "token"
}

/**
 * The itel ISW-O21 (a CRP watch on the SDK's idle watch), or the watch of [product] (0x22 the
 * Moyang ISW-L1, on the dravelio SDK), at [mac], connected as the scan page
 * connects it: the page opened as the device tab opens it with Bluetooth on, the watch's
 * advertisement read by its scan and its row tapped by a logged-in user. Gives the connected
 * client and the idle watch behind it.
 */
internal fun connectCrpWatchByScan(mac: String, product: Byte = 0x13): Pair<HealthDeviceClient, CRPIdleWatchConnection> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
    )
    (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
    DeviceManager.bluetoothAdapter.enable()
    DeviceManager.isSyncing.set(false)
    // WorkManager, which records the connected watch, starts from the merged manifest in the
    // packaged app (this build has none), in the app's default process, as Robolectric's is named
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
    idleMainUntil { runCatching { DeviceManager.mScanProcessor }.isSuccess }
    app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
    shadowOf(Looper.getMainLooper()).idle()
    val controller = Robolectric.buildActivity(DeviceScanActivity::class.java, DeviceScanActivity.createIntent(app, "device", false))
    val activity = controller.setup().get()
    var page: DeviceScanDialogFragment? = null
    idleMainUntil {
        page = activity.supportFragmentManager.findFragmentByTag("DeviceScanDialogFragment") as DeviceScanDialogFragment?
        page?.view != null
    }
    val adapter = BluetoothAdapter.getDefaultAdapter()
    val scanner = shadowOf(adapter.bluetoothLeScanner)
    assertTrue("scan started", idleMainUntil { scanner.scanCallbacks.isNotEmpty() })
    // a watch (subtype 0x01, brand 0x05) of product 0x10[product], under company id 0x0942
    val payload = byteArrayOf(0x01, 0x05, 0x10, product, 0x10, 0x00)
    val record = ScanRecord.parseFromBytes(byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x42, 0x09) + payload)
    scanner.scanCallbacks.first().onScanResult(1, ScanResult(adapter.getRemoteDevice(mac), record, -60, 0L))
    val list = page!!.binding!!.deviceRv
    assertTrue("listed", idleMainUntil { (list.adapter?.itemCount ?: 0) > 0 })
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    val row = (list.findViewHolderForAdapterPosition(0) as SampleAdapter.BindingViewHolder).dataBinding as DeviceItemBinding
    SeltaLioUtil.mSeltaLio = LoggedInAccount()
    row.frameLayout.performClick()
    assertTrue("connected", idleMainUntil { (DeviceManager.getConnectedDevice())?.mac == mac })
    idleMainUntil { activity.isFinishing }
    // the connection is recorded as the phone's bound watch (by WorkManager)
    assertTrue("recorded", idleMainUntil { HealthDataBase.getInstance().getDeviceHistoryDao().getByMac(mac) != null })
    controller.pause().stop().destroy()
    val client = DeviceManager.getConnectedDevice()!!
    // a Moyang watch's link is the dravelio SDK's
    return client to (crpDeviceOf(client)?.connection?.bleConnection ?: BleConnectProxy.getInstance().bleConnectionProxy.bleConnection) as CRPIdleWatchConnection
}

/** The device manager's CRP device behind [client]; it outlives the test, as the device manager does. */
private fun crpDeviceOf(client: HealthDeviceClient) =
    ((DeviceManager.repository.getSupportDevicesMap()[client.pid] as SupportDevice).mLocalSupportAbsHealthDevice as TransWatchDeviceAdapter).currentDevice as? CrpWatchDevice

/**
 * Disconnects and forgets the watch [connectCrpWatchByScan] connected, logs out, lets the settings
 * store settle and stops Koin.
 */
internal fun forgetCrpWatch(client: HealthDeviceClient?) {
    client?.let {
        val crp = crpDeviceOf(it)
        // a Moyang watch's device work ends first: no query of the dravelio SDK, answered on the
        // main looper, has waited for a second; a query whose answer went to a later one's waiter
        // (the SDK keeps one per query, as two device-page loads ask the firmware at once) is ended
        fun waiting() = Thread.getAllStackTraces().filter { (_, s) -> s.any { e -> e.className.startsWith("com.dravelio.") } }.keys
        var quiet = 0
        if (crp == null && !idleMainUntil { quiet = if (waiting().isEmpty()) quiet + 1 else 0; quiet == 50 }) waiting().forEach { t -> t.interrupt() }
        it.disconnect(it.mac, "test")
        // the watch reports the disconnect on the main looper (after a link's time when asked off
        // it), and the device then closes its link; a report left for the next test would end the
        // next connection of this device
        idleMainUntil { crp?.connection?.bleConnection == null && BleConnectProxy.getInstance().isDisconnected }
    }
    // the bound watch, which the next test's start would reconnect
    HealthDataBase.getInstance().getDeviceHistoryDao().deleteAll()
    SeltaLioUtil.mSeltaLio = null
    DeviceManager.connectClientMap.clear()
    DeviceManager.pendingDevice.set(null)
    DeviceManager.connectedDevice.set(null)
    DeviceManager.isSyncing.set(false)
    WorkManagerImpl.setDelegate(null)
    settleDeviceFlows()
    settleDataStore()
    stopKoin()
}
