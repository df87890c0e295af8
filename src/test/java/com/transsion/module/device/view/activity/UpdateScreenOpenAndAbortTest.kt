package com.transsion.module.device.view.activity

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import app.AppHolder
import com.transsion.common.view.CurrencyDialog
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.flow.MutableSharedFlow
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.dial2.FirmwareService
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import org.junit.Assert.assertTrue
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
 * Opening and leaving the firmware update page: without a watch it closes at once,
 * without a network it says so and checks nothing, it follows the download and install (a late
 * download event does not move the bar back; a lost watch closes it only when no upgrade runs), and a confirmed exit during the install aborts the upgrade through the device manager and
 * closes the page. The FC watches' firmware check sends nothing for a watch without hardware data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UpdateScreenOpenAndAbortTest {
    private val mac = "AA:BB:CC:DD:EE:1A"
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val firmware = MutableSharedFlow<DeviceFirmwareUpdateEntity>(extraBufferCapacity = 8)
    private val calls = java.util.Collections.synchronizedList(mutableListOf<Pair<String, Any?>>())
    private val connectState = MutableSharedFlow<ConnectState>(extraBufferCapacity = 8)

    private fun network(internet: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun open(watchConnected: Boolean): UpdateActivity {
        AppHolder.sApplication = app
        val watch = if (watchConnected) HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED } else null
        val manager = standInDeviceManager(watch, firmware, calls)
        // the stand-in, with the watch's connection states played by the test
        startDeviceScreens(Proxy.newProxyInstance(IDeviceManagerSpi::class.java.classLoader, arrayOf(IDeviceManagerSpi::class.java)) { _, method, args ->
            if (method.name == "getConnectStateFlow") connectState else method.invoke(manager, *(args ?: emptyArray()))
        } as IDeviceManagerSpi)
        val controller = Robolectric.buildActivity(UpdateActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withoutAWatchThePageClosesAtOnce() {
        network(true)
        assertTrue(open(watchConnected = false).isFinishing)
    }

    @Test
    fun withoutANetworkThePageSaysSoAndChecksNothing() {
        network(false)
        val activity = open(watchConnected = true)
        shadowOf(Looper.getMainLooper()).idle()
        val vm = activity.viewModel
        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.common_network_not_available), vm.title.value)
        assertEquals(false, vm.checking.value)
        // the check would name the watch's number
        assertEquals("", vm.deviceNumber.value)
    }

    @Test
    fun thePageFollowsTheUpgradeAndALostWatchClosesItOnlyWhenNoneRuns() {
        network(true)
        val activity = open(watchConnected = true)
        val vm = activity.viewModel
        idleMainUntil { vm.checking.value == false }
        fun event(entity: DeviceFirmwareUpdateEntity) {
            firmware.tryEmit(entity)
            shadowOf(Looper.getMainLooper()).idle()
        }
        event(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity(mac))
        event(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity(mac, 40))
        assertEquals(listOf(1, 40f), listOf(vm.updateState, vm.progressScale))
        connectState.tryEmit(ConnectState.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("the download keeps the page open", activity.isFinishing)

        // a download event arriving once the install runs does not move the bar back
        event(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(mac))
        event(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity(mac, 70))
        assertEquals(listOf(2, 40f), listOf(vm.updateState, vm.progressScale))

        // a failed upgrade offers a retry; now a lost watch closes the page
        event(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity(mac))
        assertEquals(0, vm.updateState)
        val retry = ArrayList<View>().apply { activity.window.decorView.findViewsWithText(this, app.getString(R.string.health_device_retry), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue("the retry button carries its word", retry.any { it is Button && it.isShown })
        assertFalse(activity.isFinishing)
        connectState.tryEmit(ConnectState.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aConfirmedExitDuringTheInstallAbortsTheUpgrade() {
        network(true)
        val activity = open(watchConnected = true)
        idleMainUntil { activity.viewModel.checking.value == false }
        firmware.tryEmit(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(mac))
        shadowOf(Looper.getMainLooper()).idle()

        activity.confirmExit()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = activity.supportFragmentManager.findFragmentByTag("showAbortUpgradeProgress") as CurrencyDialog
        ask.mBinding.buttonConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(calls.any { it.first == "abortFirmwareUpdateProgressState" })
        assertTrue(activity.viewModel.abortRequested)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anFcWatchWithoutHardwareDataIsNotChecked() {
        // a request would fail here (no server), so a null answer means none was sent
        assertNull(FirmwareService.queryFirmwareVersion(FcDeviceInfo(null), "1.0"))
    }
}
