package com.transsion.module.device.view.activity

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import androidx.appcompat.app.AppCompatActivity
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.transsion.healthlife.service.MainService
import com.transsion.module.device.R
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.module.device.view.fragment.DeviceConnectedFragment
import com.transsion.module.device.view.fragment.DeviceFragment
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.ServiceLoader
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * A Moyang watch (the itel ISW-L1, on the dravelio SDK over the CRP idle watch) connected as the
 * scan page connects it: the device tab's page shows with its battery; the other settings page
 * lists its own rows and a picked time format and temperature unit reach the watch; the call
 * reminder turned on passes a ringing call to the watch; a quick reply picked on the watch goes
 * out as an SMS; the device's sync after connecting reads days with and without records.
 */
@RunWith(RobolectricTestRunner::class)
class MoyangWatchPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()
    private var client: HealthDeviceClient? = null

    // a page that waits on the main thread for an answer the watch never gives is interrupted: the test fails, not hangs
    private val watchdog = Executors.newSingleThreadScheduledExecutor()

    @Before
    fun setUp() {
        forgetTelephony()
        val test = Thread.currentThread()
        watchdog.scheduleAtFixedRate({ test.interrupt() }, 60, 10, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // the watch's stored config and synced rows outlive the test
        val db = HealthDataBase.getInstance().openHelper.writableDatabase
        client?.let { db.delete("WatchConfigEntity", "mac = ?", arrayOf(it.mac)) }
        val yesterday = DateUtil.getTodayStart() - 24 * 3600_000L
        db.delete("WatchHeartRateListEntity", "time = ?", arrayOf(yesterday))
        db.delete("WatchSleepListEntity", "time = ?", arrayOf(yesterday))
        forgetCrpWatch(client)
        forgetTelephony()
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", SubscriptionManager.DEFAULT_SUBSCRIPTION_ID)
        watchdog.shutdownNow()
        Thread.interrupted()
    }

    /** The ISW-L1 (product 0x1022) at [mac], connected from the scan page. */
    private fun connect(mac: String): CRPIdleWatchConnection =
        connectCrpWatchByScan(mac, 0x22).also { client = it.first }.second

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    @Test
    fun theDevicePageShowsWithItsBattery() {
        connect("AA:BB:CC:DD:EE:1B").battery = 57
        val tab = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        open(AppCompatActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "device").commitNow()
        fun shown() = tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) as? DeviceConnectedFragment
        assertTrue("shown: ${shown()?.binding?.tvStatusTitle?.text}", idleMainUntil { shown()?.binding?.tvStatusTitle?.text == "57%" })
    }

    @Test
    fun moreSettingsListsItsOwnRowsAndAPickedTimeFormatAndUnitReachTheWatch() {
        val watch = connect("AA:BB:CC:DD:EE:1C")
        val activity = open(OtherSettingsActivity::class.java)
        assertTrue("own rows: ${rows(activity).keys}", idleMainUntil { rows(activity).keys.containsAll(listOf(8192, 16384)) })
        assertTrue(rows(activity).keys.none { it == 512 || it == 1073741824 })

        pick(activity, 8192, "showSetTimeFormat")
        assertTrue("24-hour", idleMainUntil { watch.timeSystem == 1 })
        pick(activity, 16384, "showSetTemperatureFormat")
        assertTrue("Fahrenheit", idleMainUntil { watch.tempUnit == 1 })
    }

    @Test
    fun theCallReminderTurnedOnPassesARingingCallToTheWatch() {
        val watch = connect("AA:BB:CC:DD:EE:1D")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/${MainService::class.java.name}")
        val activity = open(CallInActivity::class.java, Intent(app, CallInActivity::class.java).putExtra("key_call_int_device_mac", client!!.mac))
        assertTrue("loaded", idleMainUntil { activity.viewModel.callInStatus.value == false })

        activity.getBinding().frameLayout.performClick()
        assertTrue("on", idleMainUntil { activity.getBinding().switchView.isChecked })
        // stored once the phone's calls are listened to
        assertTrue(idleMainUntil { WatchConfigStore.getWatchConfig(client!!.mac).callIn })
        ring("13800138000")
        assertTrue("the call reached the watch", idleMainUntil { watch.messages.any { it.message == "13800138000" } })
    }

    @Test
    fun aQuickReplyPickedOnTheWatchGoesOutAsAnSms() {
        val watch = connect("AA:BB:CC:DD:EE:1E")
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        // Robolectric's phone has no SMS service to say which SIM sends: the first sends
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1)
        watch.sendQuickReply("13800138000", "In a meeting")
        val sms = shadowOf(SmsManager.getDefault())
        assertTrue("sent", idleMainUntil { sms.lastSentMultipartTextMessageParams != null })
        assertEquals("13800138000", sms.lastSentMultipartTextMessageParams.destinationAddress)
        assertEquals(listOf("In a meeting"), sms.lastSentMultipartTextMessageParams.parts)
    }

    @Test
    fun theSyncAfterConnectingReadsDaysWithAndWithoutRecords() {
        val watch = connect("AA:BB:CC:DD:EE:1F")
        // the watch holds yesterday's heart rates (72 at 8:20) and night (23:00 to 7:00), no other day's
        val yesterday = DateUtil.getTodayStart() - 24 * 3600_000L
        watch.timingHeartRateHistory[CRPHistoryDay.YESTERDAY] =
            CRPHeartRateInfo(yesterday, MutableList(288) { if (it == 100) 72 else 0 }, 5, true, CRPHistoryDay.YESTERDAY)
        watch.sleepHistory[CRPHistoryDay.YESTERDAY] = CRPSleepInfo().apply {
            date = java.util.Date(yesterday + 7 * 3600_000L)
            details = listOf(CRPSleepInfo.DetailBean(1, 1380, 420, 480))
        }
        // the device syncs the watch's records 15 s after connecting; an exception the answers raise
        // on the main looper fails the test here
        val db = HealthDataBase.getInstance()
        fun synced() = db.getWatchHeartRateListDao().findByStartTime(yesterday) != null && db.getWatchSleepListDao().getByTime(yesterday) != null
        assertTrue("yesterday's records stored", (1..5).any { idleMainUntil(::synced) })
        assertEquals(72, db.getWatchHeartRateListDao().findByStartTime(yesterday)!!.heartRateList[100])
    }
}
