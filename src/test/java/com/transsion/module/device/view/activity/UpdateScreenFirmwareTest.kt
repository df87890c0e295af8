package com.transsion.module.device.view.activity

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.AppHolder
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.module.device.R
import com.transsion.module.device.utils.FirmwareUpdateManager
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The firmware update page with a VeePoo watch connected: opening it asks the watch
 * for its firmware state (operate 512; the SDK's update server offers nothing here, so the page
 * says the watch is up to date), then the upgrade events the device manager forwards drive the
 * install dialog, and the finished upgrade stores the watch's update record and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UpdateScreenFirmwareTest {
    /**
     * One address names the watch and every emitted event, and the update record is read back
     * under it.
     */
    private val mac = "AA:BB:CC:DD:EE:10"
    /**
     * With no replay, an event emitted while nothing collects is lost; the 8-slot buffer only
     * keeps tryEmit from failing when a collector lags, so the page must already be collecting
     * before each emit.
     */
    private val firmware = MutableSharedFlow<DeviceFirmwareUpdateEntity>(extraBufferCapacity = 8)
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Code that reaches the application through AppHolder sees the same Robolectric
        // application as the test.
        AppHolder.sApplication = app
        // The active network is given the internet capability, because without it the page reports
        // no network and runs no check.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The client is marked connected by hand, so the page treats the watch as present and does
        // not close at once.
        val watch = HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        val manager = standInDeviceManager(watch, firmware)
        startDeviceScreens(manager)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theWatchsCheckThenItsUpgradeEventsRunThePage() {
        val controller = Robolectric.buildActivity(UpdateActivity::class.java)
        // The theme must be set before setup runs onCreate, since AppCompat views refuse to
        // inflate under a non-AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val vm = activity.viewModel
        // The firmware check finishes asynchronously, so the title is read only once checking
        // turns false.
        idleMainUntil { vm.checking.value == false }
        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.health_device_already_new_version), vm.title.value)

        firmware.tryEmit(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(mac))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("install dialog open", activity.updateDialog?.isShowing == true)
        // Update state 2 marks the install phase.
        assertEquals(2, vm.updateState)

        firmware.tryEmit(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity(mac, 40))
        shadowOf(Looper.getMainLooper()).idle()
        // The progress event's 40 lands in retryCount.
        assertEquals(40, vm.retryCount)
        // leaving while installing asks first instead of closing
        activity.confirmExit()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("showAbortUpgradeProgress"))

        firmware.tryEmit(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(mac))
        // The record is stored off the main thread, so the looper is idled until it can be read
        // back.
        idleMainUntil { runBlocking { FirmwareUpdateManager(app).getFirmwareUpdateRecord(mac) } != null }
        // The main looper's clock is moved 500 ms so messages posted with a delay in that span run
        // before the final state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val record = runBlocking { FirmwareUpdateManager(app).getFirmwareUpdateRecord(mac) }
        assertNotNull(record)
        assertFalse(record!!.isSevenDayIgnored || record.isFifteenDaysIgnored)
        // After completion the update state falls back to 0, the idle state.
        assertEquals(0, vm.updateState)
        assertTrue("page closes after the upgrade", activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
