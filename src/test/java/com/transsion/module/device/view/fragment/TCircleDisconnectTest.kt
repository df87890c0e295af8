package com.transsion.module.device.view.fragment

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.transsion.healthlife.R
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.view.activity.CallInActivity
import com.transsion.module.device.view.activity.OtherSettingsActivity
import com.transsion.module.device.view.activity.connectCrpWatchByScan
import com.transsion.module.device.view.activity.forgetCrpWatch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.sport.view.ActionActivity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.widgetslib.widget.FootOperationBar
import device.binding.UntyingItemBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAppTask

/**
 * T-Circle's "disconnect watch", sent through the action page while the main screen
 * shows the device tab with a CRP watch connected by the scan: the connected page asks the unbind
 * question, and confirming it unbinds the watch, which disconnects. On that tab the rows below the
 * dial card are laid out, the unbind row's question is closed by its cancel, the watch kept, and a
 * touch at the centre of the "More settings" card, or low on the "Call reminder" card, opens that page.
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

    /** The main screen's device tab, tapped in its foot bar, with a CRP watch at [mac] connected by the scan: its connected page. */
    private fun connectedPage(mac: String): DeviceConnectedFragment {
        client = connectCrpWatchByScan(mac).first
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        val tabIndex = activity.fragmentList.indexOfFirst { it.getFragment() is DeviceFragment }
        activity.findViewById<FootOperationBar>(R.id.foot_bar).getChildAt(tabIndex).performClick()
        val tab = activity.fragmentList[tabIndex].getFragment() as DeviceFragment
        assertTrue("connected page", idleMainUntil { tab.isAdded && tab.childFragmentManager.findFragmentById(com.transsion.module.device.R.id.device_fl_main_container) is DeviceConnectedFragment })
        return tab.childFragmentManager.findFragmentById(com.transsion.module.device.R.id.device_fl_main_container) as DeviceConnectedFragment
    }

    /** The page's list, once it shows the unbind row (its last), and the position of its dial card. */
    private fun rows(page: DeviceConnectedFragment): Pair<RecyclerView, Int> {
        val list = page.binding.rvDevices
        val shown = { page.viewModel.functionListLiveData.value?.lastOrNull() is HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity }
        // the functions are built on the Default threads, slower in a whole run: up to 10 s
        assertTrue("rows", idleMainUntil(shown) || idleMainUntil(shown))
        return list to page.viewModel.functionListLiveData.value!!.indexOfFirst { it is HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity }
    }

    @Test
    fun theDeviceTabLaysOutTheRowsBelowTheDialCard() {
        val (list, dial) = rows(connectedPage("AA:BB:CC:DD:EE:C8"))
        assertTrue("dial card at $dial", dial >= 0)
        shadowOf(Looper.getMainLooper()).idle()
        val below = list.findViewHolderForAdapterPosition(dial + 1)?.itemView
        assertTrue("the row below the dial card: ${below?.height}", below != null && below.isShown && below.height > 0)
    }

    @Test
    fun theUnbindQuestionsCancelClosesItAndKeepsTheWatch() {
        val page = connectedPage("AA:BB:CC:DD:EE:C9")
        val (list, _) = rows(page)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        var unbind: View? = null
        assertTrue("the unbind row", idleMainUntil {
            unbind = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.let { DataBindingUtil.getBinding<UntyingItemBindingImpl>(it)?.btnUnbind }
            unbind?.isShown == true
        })
        unbind!!.performClick()
        assertTrue("asked", idleMainUntil { page.childFragmentManager.findFragmentByTag("showUntyingDialog") != null })
        val question = page.childFragmentManager.findFragmentByTag("showUntyingDialog") as DialogFragment
        question.requireDialog().findViewById<TextView>(com.transsion.common.R.id.tv_Negative).performClick()
        assertTrue("closed", idleMainUntil { page.childFragmentManager.findFragmentByTag("showUntyingDialog") == null })
        assertEquals(client!!.mac, DeviceManager.getConnectedDevice()?.mac)
    }

    @Test
    fun theDisconnectAsksToUnbindAndUnbindsTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        val page = connectedPage("AA:BB:CC:DD:EE:C7")
        val main = main!!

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
        val question = page.childFragmentManager.findFragmentByTag("showUntyingDialog") as DialogFragment
        question.requireDialog().findViewById<TextView>(com.transsion.common.R.id.tv_positive).performClick()
        assertTrue("disconnected", idleMainUntil { DeviceManager.getConnectedDevice() == null })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn: the Call reminder card is as tall as its two-line neighbour
    fun aTouchAtTheMoreSettingsCardsCentreAndLowOnTheCallReminderCardOpensTheirPages() {
        val page = connectedPage("AA:BB:CC:DD:EE:CA")
        val (list, _) = rows(page)
        val activity = main!!.get()
        fun touch(type: Int, down: Float, opens: Class<*>) {
            val at = page.viewModel.functionListLiveData.value!!.indexOfFirst { (it as? HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity)?.operateType == type }
            list.scrollToPosition(at)
            var card: View? = null
            assertTrue("the card at $at", idleMainUntil { card = list.findViewHolderForAdapterPosition(at)?.itemView; card?.isShown == true })
            // the page scrolls to show the card
            card!!.requestRectangleOnScreen(Rect(0, 0, card!!.width, card!!.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val xy = IntArray(2).also { card!!.getLocationInWindow(it) }
            val x = xy[0] + card!!.width / 2f
            val y = xy[1] + card!!.height * down
            val time = SystemClock.uptimeMillis()
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            assertTrue("opened ${opens.simpleName}", idleMainUntil { shadowOf(activity).nextStartedActivity?.component?.className == opens.name })
        }
        touch(1073741824, 0.5f, OtherSettingsActivity::class.java)
        touch(64, 0.95f, CallInActivity::class.java)
    }
}
