package com.transsion.module.device.view.fragment

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.AppHolder
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.device.view.activity.standInDeviceManager
import com.transsion.module.device.view.activity.startDeviceScreens
import com.transsion.module.sport.utils.LaunchActionManager
import com.transsion.module.sport.view.ActionActivity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * T-Circle's "disconnect watch" (jobs.md A7) while the app runs with a watch connected: the action
 * page hands it to LaunchActionManager, which forwards it on EventFlowHolder; the device tab's
 * T-Circle collector (TCircleEventCollector) takes it to the tab, which passes it to the connected
 * page as its T-Circle UI event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TCircleDisconnectTest {
    private val mac = "AA:BB:CC:DD:EE:C7"
    private var controller: ActivityController<*>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    @Test
    fun theDisconnectReachesTheConnectedPage() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        val client = HealthDeviceClient(UnSupportDevice("0000", "watch"), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        startDeviceScreens(standInDeviceManager(client))
        val tab = DeviceFragment()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "device").commitNow()
        assertTrue(idleMainUntil { tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) is DeviceConnectedFragment })
        val page = tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) as DeviceConnectedFragment

        val intent = Intent(app, ActionActivity::class.java).putExtra("t_circle_wearable", "t_circle_wearable_disconnect_device")
        val action = Robolectric.buildActivity(ActionActivity::class.java, intent).get()
        LaunchActionManager.dealTCircleAction(action, intent)

        assertTrue(idleMainUntil { page.eventFlow.replayCache.isNotEmpty() })
        assertEquals(listOf(DeviceConnectedFragment.StateHolder.EmptyState), page.eventFlow.replayCache)
        assertTrue(action.isFinishing)
    }
}
