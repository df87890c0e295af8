package com.transsion.module.device.view.fragment

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.devices.watchvp.VpOadServer
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.R
import com.transsion.module.device.bean.FirmwareUpdateBean
import com.transsion.module.device.utils.FirmwareUpdateManager
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.device.view.activity.standInDeviceManager
import com.transsion.module.device.view.activity.startDeviceScreens
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.veepoo.protocol.VPOperateManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The device tab's update offer: a connected VeePoo watch whose update server
 * offers 1.0.1, first offered eight days ago; the day's first visit to the connected page opens
 * the update dialog, and "not now" (NotNowDialogListener) tells the view model, whose ignoreUpdate
 * stores the seven-day ignore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceUpdateNotNowTest {
    /**
     * The same address keys the seeded record and the watch; if they differed,
     * getFirmwareUpdateRecord would look up a record the test never saved.
     */
    private val mac = "AA:BB:CC:DD:EE:D4"
    /**
     * A getter over the VeePoo singleton, so setUp and tearDown change the same shared instance.
     */
    private val vp get() = VPOperateManager.getInstance()
    private lateinit var app: Application
    private lateinit var server: VpOadServer
    private var controller: ActivityController<*>? = null
    /**
     * Reset both before the test and after it, so a visit recorded for today does not carry into
     * another test.
     */
    private val FIRST_ENTER = "firmware_update_first_enter_time"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Set before any screen is built, because AppHolder is a static holder.
        AppHolder.sApplication = app
        server = VpOadServer()
        // createTempFile makes a unique name, then delete and mkdirs turn it into a directory
        // holding fw.zip; the 600 bytes wrap every 256, so index 300 holds 44.
        server.file = File(File.createTempFile("oad", "notnow").apply { delete(); mkdirs() }, "fw.zip")
            .apply { writeBytes(ByteArray(600) { it.toByte() }) }
        // Restored to an empty string in tearDown.
        vp.firmwareVersion = "1.0.0"
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
        DeviceManager.connectedDevice.set(null)
        // Stops the update server so it does not outlive the test.
        server.stop()
        vp.firmwareVersion = ""
        runBlocking { DataStoreUtil.input(app, FIRST_ENTER, "") }
    }

    @Test
    fun notNowStoresTheSevenDayIgnore() {
        // Eight days is past the seven-day window; with the clock at day 100, the record is dated
        // day 92.
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        runBlocking {
            FirmwareUpdateManager(app).saveRecord(FirmwareUpdateBean(mac, "1.0.1", false, false, eightDaysAgo))
            DataStoreUtil.input(app, FIRST_ENTER, "") // the last visit was on another day
        }
        // Marked connected before being set, so DeviceManager never holds the watch in any other
        // state.
        val watch = HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        DeviceManager.connectedDevice.set(watch)
        startDeviceScreens(standInDeviceManager(watch))
        // Constructed directly rather than through ServiceLoader.
        val tab = DeviceFragment()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "device").commitNow()
        // The page is chosen asynchronously, so the test polls until the container holds the
        // connected page.
        assertTrue(idleMainUntil { tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) is DeviceConnectedFragment })
        val page = tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) as DeviceConnectedFragment

        // The dialog lives in the connected page's child fragment manager; comparing isShowing
        // with true also handles a dialog that is still null.
        assertTrue("update dialog shown", idleMainUntil {
            (page.childFragmentManager.findFragmentByTag("showDeviceUpdateDialog") as? CurrencyDialog)?.dialog?.isShowing == true
        })
        val dialog = page.childFragmentManager.findFragmentByTag("showDeviceUpdateDialog") as CurrencyDialog
        // The cancel button is the "not now" choice.
        dialog.mBinding.buttonCancel.performClick()

        // A new FirmwareUpdateManager on each poll reads the stored record afresh.
        assertTrue("seven-day ignore stored", idleMainUntil {
            runBlocking { FirmwareUpdateManager(app).getFirmwareUpdateRecord(mac) }?.isSevenDayIgnored == true
        })
        // The dialog must also close after "not now".
        assertTrue(idleMainUntil { dialog.dialog?.isShowing != true })
    }
}
