package com.transsion.module.device.view.activity

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.service.MainService
import com.transsion.module.device.R
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.module.device.utils.TelUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** TelUtil keeps the first TelephonyManager it got; each test has its own system services. */
internal fun forgetTelephony() {
    TelUtil::class.java.getDeclaredField("telephonyManager").apply { isAccessible = true }.set(null, null)
}

/** A call from [number] rings and ends. */
internal fun ring(number: String) {
    val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
    shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number)
    shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null)
}

/**
 * The call reminder page as the device tab opens it, with a CRP watch connected by
 * the scan and the phone permissions given: tapping its row turns the reminder on (stored for the
 * watch, and a ringing call then reaches the watch) and off again (stored, and a call no longer
 * reaches it); without notification access the page opens and asks for that access.
 */
@RunWith(RobolectricTestRunner::class)
class CallInReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var client: HealthDeviceClient? = null

    @Before
    fun setUp() {
        forgetTelephony()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS)
    }

    // the watch's stored config outlives the test
    @After
    fun tearDown() {
        client?.let { HealthDataBase.getInstance().openHelper.writableDatabase.delete("WatchConfigEntity", "mac = ?", arrayOf(it.mac)) }
        forgetCrpWatch(client)
        forgetTelephony()
    }

    private fun openPage() = Robolectric.buildActivity(CallInActivity::class.java,
        Intent(app, CallInActivity::class.java).putExtra("key_call_int_device_mac", client!!.mac)).setup()

    @Test
    fun tappingTheRowTurnsTheReminderOnAndOff() {
        val watch = connectCrpWatchByScan("AA:BB:CC:DD:EE:64").also { client = it.first }.second
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/${MainService::class.java.name}")
        val controller = openPage()
        val activity = controller.get()
        assertTrue("loaded", idleMainUntil { activity.viewModel.callInStatus.value == false })

        activity.getBinding().frameLayout.performClick()
        assertTrue("on", idleMainUntil { activity.getBinding().switchView.isChecked })
        assertTrue(idleMainUntil { WatchConfigStore.getWatchConfig(client!!.mac).callIn })
        ring("13800138000")
        val reached = { watch.messages.any { it.message == "13800138000" } }
        // the call reaches the watch from other threads, once later than 5 s in a whole run: up to 10 s
        assertTrue("the call reached the watch", idleMainUntil(reached) || idleMainUntil(reached))

        activity.getBinding().frameLayout.performClick()
        assertTrue("off", idleMainUntil { !activity.getBinding().switchView.isChecked })
        assertTrue(idleMainUntil { !WatchConfigStore.getWatchConfig(client!!.mac).callIn })
        ring("13900139000")
        val settle = System.currentTimeMillis() + 500
        idleMainUntil { System.currentTimeMillis() > settle }
        assertEquals(1, watch.messages.size)
        controller.pause().stop().destroy()
    }

    @Test
    fun withoutNotificationAccessThePageOpensAndAsksForIt() {
        client = connectCrpWatchByScan("AA:BB:CC:DD:EE:65").first
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        val controller = openPage()
        val activity = controller.get()
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag("login_dialog") != null }
        assertFalse(activity.isFinishing)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("login_dialog"))
        assertTrue(activity.getBinding().titleText.text.contains(activity.getString(R.string.app_name)))
        assertEquals(View.VISIBLE, activity.getBinding().titleText.visibility)
        controller.pause().stop().destroy()
    }
}
