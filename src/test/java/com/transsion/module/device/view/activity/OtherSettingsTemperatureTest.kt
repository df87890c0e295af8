package com.transsion.module.device.view.activity

import android.app.Application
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A8: on the watch's other settings page, picking Fahrenheit in the temperature unit dialog sends
 * the unit to the connected VeePoo watch, and asking the watch's client gives it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OtherSettingsTemperatureTest {
    private val mac = "AA:BB:CC:DD:EE:09"
    private var client: HealthDeviceClient? = null

    @After
    fun tearDown() {
        // the SDK's settings outlive the test: back to Celsius
        client?.sendTemperatureFormat(0)
        stopKoin()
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
    fun choosingFahrenheitSendsTheUnitToTheWatch() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        val watch = HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        client = watch
        startDeviceScreens(standInDeviceManager(watch))
        val controller = Robolectric.buildActivity(OtherSettingsActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        idleMainUntil { activity.viewModel.connectedClientLiveData.value != null }

        // the list's clicks are debounced by 500 ms from boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.itemClickListener.onClick(View(activity), HistoryConnectDeviceFunctionEntity(watch, 16384, 0, "unit", null, 0))
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag("showSetTemperatureFormat") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("showSetTemperatureFormat") as CurrencyDialog
        // the dialog's second row, Fahrenheit
        rows(dialog.dialog!!.window!!.decorView)[1].performClick()

        assertTrue(idleMainUntil { watchUnit() == EWeatherType.F })
        assertEquals(1, watch.queryTemperatureFormat())
        controller.pause().stop().destroy()
    }
}
