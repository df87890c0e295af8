package com.transsion.module.mine.view.activity

import android.os.Looper
import android.view.View
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.module.mine.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The message settings page (the manifest's App started): its title shows, the switches show the
// stored reminders (on by default), and a tap on the three-circle reminder's row, found by its word,
// stores it off.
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
    fun tappingTheThreeCircleReminderRowStoresItOff() {
        val activity = Robolectric.buildActivity(MessageSettingsActivity::class.java).also { controller = it }.setup().get()
        val switch = activity.mBinding.switchThree
        assertTrue(waitFor { switch.isChecked })

        assertEquals(activity.getString(R.string.mine_message_manager), activity.mBinding.toolbar.title)

        // the user taps the row that shows the three-circle word
        val found = ArrayList<View>()
        activity.mBinding.root.findViewsWithText(found, activity.getString(com.transsion.common.R.string.common_three_circle), View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).performClick()

        assertTrue(waitFor {
            !runBlocking { DataStoreUtil.output(activity, "key_three_circle_remind_switch", true) }
        })
    }
}
