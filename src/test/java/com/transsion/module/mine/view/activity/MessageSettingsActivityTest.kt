package com.transsion.module.mine.view.activity

import android.os.Looper
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The message settings page (the manifest's App started): the switches show the stored reminders
// (on by default), and turning the three-circle reminder off stores it off.
@RunWith(RobolectricTestRunner::class)
class MessageSettingsActivityTest {
    private var controller: ActivityController<*>? = null

    // The page is closed (a live AppCompat activity would be recreated by a later test's night-mode
    // change) and Koin stopped: each test gets a new App, whose onCreate starts Koin again.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun turningTheThreeCircleReminderOffStoresIt() {
        val activity = Robolectric.buildActivity(MessageSettingsActivity::class.java).also { controller = it }.setup().get()
        val switch = activity.mBinding.switchThree
        assertTrue(waitFor { switch.isChecked })

        switch.isChecked = false

        assertTrue(waitFor {
            !runBlocking { DataStoreUtil.output(activity, "key_three_circle_remind_switch", true) }
        })
    }
}
