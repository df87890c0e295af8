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
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The watch's other settings page (jobs.md A8), as the device tab opens it: the page is in the
 * manifest now, and picking "24-hour" in its time format dialog writes the format to the
 * connected VeePoo watch's custom settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OtherSettingsTimeFormatTest {
    private val mac = "AA:BB:CC:DD:EE:08"
    private lateinit var client: HealthDeviceClient

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        client = HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        val manager = standInDeviceManager(client)
        startDeviceScreens(manager)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun watchIs24Hour(): Boolean? {
        var is24: Boolean? = null
        VPOperateManager.getInstance().readCustomSetting({ }, { is24 = it.is24Hour })
        return is24
    }

    private fun rows(view: View): List<View> =
        if (view.id == com.transsion.common.R.id.ll_container) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun choosing24HourSendsTheFormatToTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        // the page resolves as DeviceItemClickListener starts it
        assertNotNull(app.packageManager.resolveActivity(Intent(app, OtherSettingsActivity::class.java), 0))
        val controller = Robolectric.buildActivity(OtherSettingsActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        idleMainUntil { activity.viewModel.connectedClientLiveData.value != null }
        assertEquals(false, watchIs24Hour())

        // the list's clicks are debounced by 500 ms from boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.itemClickListener.onClick(
            View(activity), HistoryConnectDeviceFunctionEntity(client, 8192, 0, "time format", null, 0)
        )
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag("showSetTimeFormat") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("showSetTimeFormat") as CurrencyDialog
        assertEquals(activity.viewModel.timeFormatOptions.map { it.second }, dialog.bean!!.mItemList)
        // the dialog's second row, "24-hour"
        rows(dialog.dialog!!.window!!.decorView)[1].performClick()

        assertTrue(idleMainUntil { watchIs24Hour() == true })
        assertEquals(1, client.queryTimeFormat())
        controller.pause().stop().destroy()
    }
}
