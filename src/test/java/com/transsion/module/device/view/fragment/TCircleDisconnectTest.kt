package com.transsion.module.device.view.fragment

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.transsion.healthlife.R
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.device.view.activity.connectCrpWatchByScan
import com.transsion.module.device.view.activity.forgetCrpWatch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.sport.view.ActionActivity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.widgetslib.widget.FootOperationBar
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAppTask

/**
 * T-Circle's "disconnect watch" (jobs.md A7), sent through the action page while the main screen
 * shows the device tab with a CRP watch connected by the scan: the connected page asks the unbind
 * question, and confirming it unbinds the watch, which disconnects.
 */
@RunWith(RobolectricTestRunner::class)
class TCircleDisconnectTest {
    private var client: HealthDeviceClient? = null
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        forgetCrpWatch(client)
    }

    @Test
    fun theDisconnectAsksToUnbindAndUnbindsTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        client = connectCrpWatchByScan("AA:BB:CC:DD:EE:C7").first
        val main = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup()
        val activity = main.get()
        val tabIndex = activity.fragmentList.indexOfFirst { it.getFragment() is DeviceFragment }
        activity.findViewById<FootOperationBar>(R.id.foot_bar).getChildAt(tabIndex).performClick()
        val tab = activity.fragmentList[tabIndex].getFragment() as DeviceFragment
        assertTrue("connected page", idleMainUntil { tab.isAdded && tab.childFragmentManager.findFragmentById(com.transsion.module.device.R.id.device_fl_main_container) is DeviceConnectedFragment })
        val page = tab.childFragmentManager.findFragmentById(com.transsion.module.device.R.id.device_fl_main_container) as DeviceConnectedFragment

        // the system sends the action while the main screen's task runs, the action page on top
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(ShadowAppTask.newInstance().also {
            shadowOf(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply { baseActivity = ComponentName(app, MainActivity::class.java) })
        }))
        val intent = Intent(app, ActionActivity::class.java).setAction("transsion.intent.action.IOTCARD")
            .putExtra("t_circle_wearable", "t_circle_wearable_disconnect_device")
        main.pause()
        val action = Robolectric.buildActivity(ActionActivity::class.java, intent).setup()
        assertTrue(idleMainUntil { action.get().isFinishing })
        action.pause().stop().destroy()
        main.resume()

        assertTrue("asked", idleMainUntil { page.childFragmentManager.findFragmentByTag("showUntyingDialog") != null })
        val question = page.childFragmentManager.findFragmentByTag("showUntyingDialog") as androidx.fragment.app.DialogFragment
        question.requireDialog().findViewById<TextView>(com.transsion.common.R.id.tv_positive).performClick()
        assertTrue("disconnected", idleMainUntil { DeviceManager.getConnectedDevice() == null })
    }
}
