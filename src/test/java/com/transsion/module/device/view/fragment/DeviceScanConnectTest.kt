package com.transsion.module.device.view.fragment

import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.device.view.activity.settleDeviceFlows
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
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.bluetooth7.BluetoothSdk
import app.bluetooth7.SifliIdleWatch
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.google.zxing.client.android.Intents
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.dalnolix.qiwo.DeviceConnectManager
import com.transsion.devices.watchcrp.ISWO41CrpDevice
import com.transsion.devices.watchmoyang.ItelISWL1
import com.transsion.devices.watchtopstep.ItelISWO25
import app.dial2.FcWatchDevice
import app.melritec.FcConnectorImpl
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.common.view.CurrencyDialog
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.SupportDevice
import com.transsion.module.device.R
import com.transsion.module.device.bean.LifeHealthDeviceClient
import com.transsion.module.device.view.activity.DeviceScanActivity
import com.transsion.module.device.view.activity.OtherSettingsActivity
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.adapter.SampleAdapter
import com.transsion.palmsdk.SeltaLio
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.DeviceItemBinding
import com.transsion.common.utils.DateUtil
import com.transsion.dalnolix.qiwo.HwSifliDevice
import com.transsion.devices.watchqiwo.ItelISWN8
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.ServiceLoader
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
// watch's connection through the device manager; a watch of each family connects as it is tapped
// (a CRP watch's battery reaches the device tab's page, an FC watch's battery does, twice, and its
// "find watch" goes out at once, a Moyang watch connects after its account check and syncs, a SiFli
// watch not bound yet is bound, connects and syncs its battery, its step history is asked again from
// the start of the day it was last asked on, and a temperature unit picked for it is shown again on
// reopening the other settings page). The
// page's QR button opens the app's scanner; what the scanner reads comes back to the page. A
// watch's download link (pid and mac) starts that watch's connection by its pid; any other text
// shows the "invalid code" hint; blank text is ignored.
@RunWith(RobolectricTestRunner::class)
class DeviceScanConnectTest {
    private val controllers = mutableListOf<ActivityController<*>>()
    // the watch a test connected, and its address; whether it is a SiFli watch
    private var connected: Pair<AbsHealthDevice, String>? = null
    private var sifli = false
    private var fc: connection.DeviceConnection? = null

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        connected?.let { (watch, mac) ->
            // the device's work on the watch, which answers on the main looper, ends first: no query
            // of the dravelio SDK has waited for it for a second (its queries follow one another)
            var quiet = 0
            idleMainUntil {
                val waiting = Thread.getAllStackTraces().values.any { stack -> stack.any { it.className.startsWith("com.dravelio.") } }
                quiet = if (waiting) 0 else quiet + 1
                quiet == 50
            }
            watch.disconnect(mac, "test")
            // a CRP watch reports the disconnect later and its device then closes the link: a report
            // left over would end the next test's connection of the same device
            DeviceManager.repository.getSupportDevicesMap().values.mapNotNull {
                ((it as? SupportDevice)?.mLocalSupportAbsHealthDevice as? TransWatchDeviceAdapter)?.currentDevice as? com.transsion.devices.watchcrp.CrpWatchDevice
            }.forEach { crp -> idleMainUntil { crp.connection?.bleConnection == null } }
            idleMainUntil { BleConnectProxy.getInstance().isDisconnected }
            // the connection is recorded as a bound watch, which the next test's start would reconnect
            val history = HealthDataBase.getInstance().getDeviceHistoryDao()
            idleMainUntil { history.getByMac(mac) != null }
            history.deleteAll()
        }
        // the FC watch is held by the process's SDK: it is let go before the next test and its battery put back
        fc?.let { watch ->
            idleMainUntil { watch.currentDevice() == null }
            watch.battery = 100
        }
        if (sifli) {
            SifliIdleWatch.endSdkWork()
            DeviceConnectManager.setConnectDevice(null)
        }
        // the closed screens' collectors and the last connect states, run before the looper is dropped
        settleDeviceFlows()
        WorkManagerImpl.setDelegate(null)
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
        // packaged app; this build has no manifest merge. Robolectric's process is not named after
        // the package, so it is named the default process, where WorkManager runs work.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
        // the app's start builds the device manager's scanner off the main thread
        idleMainUntil { runCatching { DeviceManager.mScanProcessor }.isSuccess }
        // the system tells apps of the adapter's new state by broadcast; Robolectric's enable() sends none
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = DeviceScanActivity.createIntent(app, "device", false)
        val c = Robolectric.buildActivity(DeviceScanActivity::class.java, intent).also { controllers += it }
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

    /**
     * A watch (subtype 0x01, brand 0x05) of product 0x10[product] advertises at [mac] while the
     * page's scan runs on the LE scanner; returns its row once listed.
     */
    private fun advertise(page: DeviceScanDialogFragment, mac: String, product: Byte): LifeHealthDeviceClient {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        assertTrue("scan started", idleMainUntil { scanner.scanCallbacks.isNotEmpty() })
        // the page restarts its scan once Bluetooth's state and the network are seen; let that settle
        val settle = System.currentTimeMillis() + 1000
        idleMainUntil { System.currentTimeMillis() > settle && scanner.scanCallbacks.isNotEmpty() }
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(adapter.getRemoteDevice(mac),
            advertisement(byteArrayOf(0x01, 0x05, 0x10, product, 0x10, 0x00)), -60, 0L))
        assertTrue("listed", idleMainUntil { page.viewModel.deviceList.value!!.any { it.mHealthDeviceClient.mac == mac } })
        return page.viewModel.deviceList.value!!.single()
    }

    /** A logged-in user taps the first row of the page's list. */
    private fun tapFirstRow(page: DeviceScanDialogFragment) {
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
    }

    /** The watch of product [code] as the device manager knows it. */
    private fun <T> watchOf(code: String) =
        ((DeviceManager.getInitialDeviceMap()[code] as SupportDevice).mLocalSupportAbsHealthDevice as TransWatchDeviceAdapter).currentDevice as T

    /** Runs the main looper for at most [seconds] until [done]; [step] plays the watch meanwhile. */
    private fun within(seconds: Int, step: () -> Unit = {}, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > until) return false
            step()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return true
    }

    /** Taps the row of the watch advertising at [mac] and waits until it is the connected watch and recorded, its sync played by [step]. */
    private fun tapToConnect(product: Byte, mac: String, step: () -> Unit = {}): HealthDeviceClient {
        val (_, page) = scanPage()
        advertise(page, mac, product)
        tapFirstRow(page)
        var client: HealthDeviceClient? = null
        assertTrue("connected", within(30, step) {
            client = (page.deviceManager.getConnectedDevice() as? HealthDeviceClient)?.takeIf { it.mac == mac }
            client != null
        })
        connected = client!! to mac
        // the device tab lists the watch once it is recorded as the phone's watch
        assertTrue("recorded", within(10, step) { HealthDataBase.getInstance().getDeviceHistoryDao().getByMac(mac) != null })
        return client!!
    }

    @Test
    fun aScannedWatchIsListedAndTappingItStartsItsConnection() {
        val (activity, page) = scanPage()
        // a watch of product 0x1013, the itel ISW-O21
        val mac = "AA:BB:CC:DD:EE:21"
        val row = advertise(page, mac, 0x13)
        assertEquals(View.GONE, page.binding!!.llBtn.visibility)

        tapFirstRow(page)
        connected = row.mHealthDeviceClient to mac

        // The CRP stand-in watch accepts the connection at once: the device manager holds the
        // tapped watch as the connected one, its row shows it connected, and the page closes.
        assertTrue("connected: ${row.mLifeConnectState.value}",
            idleMainUntil { (page.deviceManager.getConnectedDevice() as? HealthDeviceClient)?.mac == mac })
        assertTrue("row connected: ${row.mLifeConnectState.value}",
            idleMainUntil { row.mLifeConnectState.value == ConnectState.STATE_CONNECTED })
        assertTrue("scan page closed", idleMainUntil { activity.isFinishing })
    }

    @Test
    fun aCrpWatchsBatteryReachesTheDevicePage() {
        // the itel ISW-O41
        tapToConnect(0x15, "AA:BB:CC:DD:EE:41")
        // its battery has dropped; the device tab's page asks the watch again as it opens
        (watchOf<ISWO41CrpDevice>("1015").connection!!.bleConnection as CRPIdleWatchConnection).battery = 57
        val tab = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers += it }
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "device").commitNow()
        fun shown() = tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) as? DeviceConnectedFragment
        assertTrue("shown: ${shown()?.binding?.tvStatusTitle?.text}", within(10) { shown()?.binding?.tvStatusTitle?.text == "57%" })
    }

    /** Taps the row of [type] among [rows], the function rows [list] shows. */
    private fun tapRow(list: RecyclerView, rows: List<HistoryConnectDeviceEntity>, type: Int) {
        val row = rows.first { (it as? HistoryConnectDeviceFunctionEntity)?.operateType == type }
        list.scrollToPosition(rows.indexOf(row))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the lists' clicks are debounced by 500 ms from boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewWithTag<View>(row).performClick()
    }

    @Test
    fun anFcWatchsBatteryReachesTheDevicePageAndFindWatchReachesItAtOnce() {
        // the orion ISW-O25, its battery at 57%
        val watch = ((watchOf<ItelISWO25>("102a").healthDevice() as FcWatchDevice).connector as FcConnectorImpl).connector
        fc = watch
        watch.battery = 57
        tapToConnect(0x2a, "AA:BB:CC:DD:EE:25")
        val tab = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers += it }
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "device").commitNow()
        fun shown() = tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) as? DeviceConnectedFragment
        assertTrue("shown: ${shown()?.binding?.tvStatusTitle?.text}", within(10) { shown()?.binding?.tvStatusTitle?.text == "57%" })

        // "find watch" tapped on the page reaches the watch at once: no query holds its queue
        tapRow(shown()!!.binding!!.rvDevices, shown()!!.viewModel.functionListLiveData.value!!, 8)
        assertTrue("find watch sent", within(2) { watch.written.any { it.cmdId.toInt() == 2 && it.keyId.toInt() == 59 } })

        // the battery drops to 43%; the device's next query of the watch (15 s after the connect) shows it
        watch.battery = 43
        assertTrue("shown: ${shown()?.binding?.tvStatusTitle?.text}", within(30) { shown()?.binding?.tvStatusTitle?.text == "43%" })
    }

    @Test
    fun aMoyangWatchConnectsAfterItsAccountCheckAndSyncs() {
        // the itel ISW-L1, which connects 3 s after the tap and confirms the account first
        tapToConnect(0x22, "AA:BB:CC:DD:EE:1A")
        val device = watchOf<ItelISWL1>("1022")
        assertTrue("the sync after connecting read the bright-screen period", within(10) { device.quickViewEntity != null })
    }

    /**
     * The itel ISW-N8 at [mac] on a fresh SDK session: it connects once the phone's link is pending,
     * and each step answers the request last written with what [answers] holds for its command.
     */
    private fun sifliWatch(mac: String, answers: Map<Byte, ByteArray>, written: MutableList<ByteArray> = mutableListOf()): () -> Unit {
        SifliIdleWatch.startSdk()
        sifli = true
        var watch: SifliIdleWatch? = null
        return {
            if (watch == null && BluetoothSdk.sdkConfig.cache?.pendingMap?.get(mac) != null) watch = SifliIdleWatch.connect(mac)
            watch?.shadow?.latestWrittenBytes?.let { if (written.lastOrNull() !== it) written += it }
            watch?.answer(answers)
        }
    }

    @Test
    fun aSifliWatchNotBoundYetIsBoundConnectsAndSyncsItsBattery() {
        val mac = "C0:11:22:33:44:8B"
        // its battery (command 8) is at 57%, not charging
        val play = sifliWatch(mac, mapOf(8.toByte() to byteArrayOf(0, 57, 0)))
        val client = tapToConnect(0x1b, mac, play)
        assertTrue("battery: ${client.getBattery().battery}", within(10, play) { client.getBattery().battery == 57 })
    }

    @Test
    fun aSifliWatchsStepHistoryIsAskedFromTheStartOfTheDayItWasLastAskedOn() {
        val mac = "C0:11:22:33:44:8D"
        val written = CopyOnWriteArrayList<ByteArray>()
        val play = sifliWatch(mac, emptyMap(), written)
        tapToConnect(0x1b, mac, play)
        // its step history was last asked for two days ago at 15:00
        val lastAsked = Calendar.getInstance().apply { add(Calendar.DATE, -2); set(Calendar.HOUR_OF_DAY, 15) }
        (watchOf<ItelISWN8>("101b").healthDevice() as HwSifliDevice).currentTimeStep = lastAsked.timeInMillis
        written.clear()

        // the health page's pull to refresh
        CoroutineScope(Dispatchers.IO).launch { DeviceManager.asyncTypeData(31) }
        val dayStart = DateUtil.getStartOfDay(lastAsked.timeInMillis) / 1000
        // the step range queries' starts, in seconds (a 17-byte 0xBE request of range entry 1)
        fun starts() = written.filter { it.size == 17 && it[1] == (-66).toByte() && it[5] == 0.toByte() && it[6] == 1.toByte() }
            .map { ByteBuffer.wrap(it, 8, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() }
        val asked = within(10, play) { dayStart in starts() }
        assertTrue("asked from ${starts()}, not $dayStart", asked)
    }

    @Test
    fun aSifliWatchsPickedTemperatureUnitIsShownAgainOnReopening() {
        val mac = "C0:11:22:33:44:8C"
        val play = sifliWatch(mac, emptyMap())
        val client = tapToConnect(0x1b, mac, play)
        // the watch's other settings page as the device tab opens it; Fahrenheit (the second unit) picked on its row
        fun open() = Robolectric.buildActivity(OtherSettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OtherSettingsActivity::class.java)).also { controllers += it }.setup()
        fun unit(page: OtherSettingsActivity) = page.viewModel.functionListLiveData.value
            ?.firstNotNullOfOrNull { (it as? HistoryConnectDeviceFunctionEntity)?.takeIf { row -> row.operateType == 16384 } }?.subTitle
        val first = open()
        assertTrue("row listed", within(10, play) { unit(first.get()) != null })
        tapRow(first.get().mBinding.deviceOtherSettingsFunctions, first.get().viewModel.functionListLiveData.value!!, 16384)
        assertTrue("dialog", within(10, play) { first.get().supportFragmentManager.findFragmentByTag("showSetTemperatureFormat") != null })
        val dialog = first.get().supportFragmentManager.findFragmentByTag("showSetTemperatureFormat") as CurrencyDialog
        dialog.mBinding.amPmGroup.getChildAt(1).findViewById<View>(com.transsion.common.R.id.ll_container).performClick()
        assertTrue("kept", within(10, play) { client.queryTemperatureFormat() == 1 })
        first.pause().stop().destroy()
        controllers -= first

        val again = open().get()
        assertTrue("shown: ${unit(again)}", within(10, play) { unit(again) == again.getString(R.string.device_function_temperature_fahrenheit) })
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
        connected = watch to mac
        scan(activity, page, "https://api.vendor.example/app/appdownload?pid=0x000000021503101015&mac=aabbccddee31")

        assertTrue("connected: ${watch.getMacAddress()}", idleMainUntil { watch.getMacAddress() == mac })
        assertTrue(idleMainUntil { !page.isAdded })
    }
}
