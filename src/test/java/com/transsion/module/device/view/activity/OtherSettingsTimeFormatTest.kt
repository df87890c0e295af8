package com.transsion.module.device.view.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.AppHolder
import com.transsion.common.view.CurrencyDialog
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener
import com.veepoo.protocol.model.enums.EWeatherType
import java.time.Duration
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
import org.robolectric.annotation.Config

/**
 * The watch's other settings page (jobs.md A8), as the device tab opens it: the page is in the
 * manifest now, and picking "24-hour" in its time format dialog writes the format to the
 * connected VeePoo watch's custom settings. Picking Fahrenheit in its temperature unit dialog
 * sends the unit to the watch, and asking the watch's client gives it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OtherSettingsTimeFormatTest {
    /** The watch whose temperature unit a test changed. */
    private var unitChanged: HealthDeviceClient? = null

    @After
    fun tearDown() {
        // the SDK's settings outlive the test: back to Celsius
        unitChanged?.sendTemperatureFormat(0)
        stopKoin()
    }

    /** The VeePoo watch at [mac], connected, as the device screens' device manager holds it. */
    private fun connectedWatch(mac: String): HealthDeviceClient {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        val client = HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        startDeviceScreens(standInDeviceManager(client))
        return client
    }

    /** The page, open once it has the connected watch. */
    private fun openPage(): ActivityController<OtherSettingsActivity> {
        val controller = Robolectric.buildActivity(OtherSettingsActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        idleMainUntil { activity.viewModel.connectedClientLiveData.value != null }
        return controller
    }

    /** Clicks the page's [item] and gives the dialog it shows under [tag]. */
    private fun itemDialog(activity: OtherSettingsActivity, item: HistoryConnectDeviceFunctionEntity, tag: String): CurrencyDialog {
        // the list's clicks are debounced by 500 ms from boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.itemClickListener.onClick(View(activity), item)
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as CurrencyDialog
    }

    private fun watchIs24Hour(): Boolean? {
        var is24: Boolean? = null
        VPOperateManager.getInstance().readCustomSetting({ }, { is24 = it.is24Hour })
        return is24
    }

    private fun watchUnit(): EWeatherType? {
        var unit: EWeatherType? = null
        VPOperateManager.getInstance().readWeatherStatusInfo(IBleWriteResponse { }, IWeatherStatusDataListener { unit = it.weatherType })
        return unit
    }

    private fun rows(view: View): List<View> =
        if (view.id == com.transsion.common.R.id.ll_container) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun choosing24HourSendsTheFormatToTheWatch() {
        val client = connectedWatch("AA:BB:CC:DD:EE:08")
        val app = RuntimeEnvironment.getApplication()
        // the page resolves as DeviceItemClickListener starts it
        assertNotNull(app.packageManager.resolveActivity(Intent(app, OtherSettingsActivity::class.java), 0))
        val controller = openPage()
        val activity = controller.get()
        assertEquals(false, watchIs24Hour())

        val dialog = itemDialog(activity, HistoryConnectDeviceFunctionEntity(client, 8192, 0, "time format", null, 0), "showSetTimeFormat")
        assertEquals(activity.viewModel.timeFormatOptions.map { it.second }, dialog.bean!!.mItemList)
        // the dialog's second row, "24-hour"
        rows(dialog.dialog!!.window!!.decorView)[1].performClick()

        assertTrue(idleMainUntil { watchIs24Hour() == true })
        assertEquals(1, client.queryTimeFormat())
        controller.pause().stop().destroy()
    }

    @Test
    fun choosingFahrenheitSendsTheUnitToTheWatch() {
        val watch = connectedWatch("AA:BB:CC:DD:EE:09")
        unitChanged = watch
        val controller = openPage()
        val activity = controller.get()

        val dialog = itemDialog(activity, HistoryConnectDeviceFunctionEntity(watch, 16384, 0, "unit", null, 0), "showSetTemperatureFormat")
        // the dialog's second row, Fahrenheit
        rows(dialog.dialog!!.window!!.decorView)[1].performClick()

        assertTrue(idleMainUntil { watchUnit() == EWeatherType.F })
        assertEquals(1, watch.queryTemperatureFormat())
        controller.pause().stop().destroy()
    }
}
