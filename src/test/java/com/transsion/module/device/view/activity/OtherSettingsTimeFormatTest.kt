package com.transsion.module.device.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The page's shown rows, as their function entities. */
internal fun rows(activity: OtherSettingsActivity): Map<Int, View> {
    val list = activity.mBinding.deviceOtherSettingsFunctions
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return views(list).mapNotNull { row -> (row.tag as? HistoryConnectDeviceFunctionEntity)?.let { it.operateType to row } }.toMap()
}

/** Taps the page's row of [type] and picks the [item]th (from 0; the second by default) of the dialog it shows under [tag]. */
internal fun pick(activity: OtherSettingsActivity, type: Int, tag: String, item: Int = 1) {
    // the list's clicks are debounced by 500 ms from boot
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    rows(activity).getValue(type).performClick()
    idleMainUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
    val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as CurrencyDialog
    views(dialog.dialog!!.window!!.decorView).filter { it.id == com.transsion.common.R.id.ll_container }[item].performClick()
}

internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

/**
 * The watch's other settings page as the device tab opens it, with a CRP watch
 * connected by the scan: it lists its own rows (time format, temperature unit, not the device
 * tab's), also after a pause; picking "24-hour" on its time format row and Fahrenheit on its
 * temperature unit row sends each to the watch, as does a screen-on time picked on its row.
 */
@RunWith(RobolectricTestRunner::class)
class OtherSettingsTimeFormatTest {
    private var client: HealthDeviceClient? = null

    @After
    fun tearDown() = forgetCrpWatch(client)

    /** The page as the device tab opens it, with a CRP watch at [mac] connected by the scan; and the watch. */
    private fun openWithWatch(mac: String): Pair<ActivityController<OtherSettingsActivity>, CRPIdleWatchConnection> {
        val (connected, watch) = connectCrpWatchByScan(mac)
        client = connected
        return Robolectric.buildActivity(OtherSettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OtherSettingsActivity::class.java)).setup() to watch
    }

    @Test
    fun thePageListsItsOwnRowsAndAPickReachesTheWatch() {
        val (controller, watch) = openWithWatch("AA:BB:CC:DD:EE:08")
        val activity = controller.get()
        assertTrue("own rows: ${rows(activity).keys}", idleMainUntil { rows(activity).keys.containsAll(listOf(8192, 16384)) })
        controller.pause().resume()
        assertTrue("own rows after a pause", idleMainUntil { rows(activity).keys.containsAll(listOf(8192, 16384)) })
        assertTrue(rows(activity).keys.none { it == 512 || it == 1073741824 })

        pick(activity, 8192, "showSetTimeFormat")
        assertTrue("24-hour", idleMainUntil { watch.timeSystem == 1 })
        pick(activity, 16384, "showSetTemperatureFormat")
        assertTrue("Fahrenheit", idleMainUntil { watch.tempUnit == 1 })
        assertEquals(1, client!!.queryTemperatureFormat())
        controller.pause().stop().destroy()
    }

    @Test
    fun aPickedScreenOnTimeReachesTheWatch() {
        val (controller, watch) = openWithWatch("AA:BB:CC:DD:EE:09")
        val activity = controller.get()
        assertTrue("screen-on time row: ${rows(activity).keys}", idleMainUntil { 4096 in rows(activity).keys })
        // 20 s, the fourth
        pick(activity, 4096, "showSetLightScreenTime", 3)
        assertTrue("20 s on the watch: ${watch.displayTime}", idleMainUntil { watch.displayTime == 20 })
        assertTrue("closed", idleMainUntil { activity.supportFragmentManager.findFragmentByTag("showSetLightScreenTime") == null })
        controller.pause().stop().destroy()
    }
}
