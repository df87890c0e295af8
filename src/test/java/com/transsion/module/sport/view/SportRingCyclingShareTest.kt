/*
 * Opens the watch share screen with a ring's ride record in its "data" extra, waits for the
 * fragment tagged "share" to bind its card, and reads calories and heart-rate texts from it.
 * findCard walks the fragment's view tree depth first to find the card's binding. The polling
 * stops only once the calories text starts with "356", so the card holds the record's data and not
 * just its layout.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.transsion.common.db.entity.WatchSportListEntity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sport.databinding.ShareActivityDataBinding

// Sharing a ring's ride: the share screen picks the ring's cycling card and shows the record's
// calories and the heart-rate figures worked out from its samples.
@RunWith(RobolectricTestRunner::class)
class SportRingCyclingShareTest {
    /**
     * Null until setup succeeds; tearDown uses safe calls so it works either way.
     */
    private var controller: ActivityController<SportWatchShareActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    /**
     * Depth first: the view's own binding is checked before its children, and the first
     * ShareActivityDataBinding found is returned, or null if none.
     */
    private fun findCard(view: View): ShareActivityDataBinding? {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
        if (binding is ShareActivityDataBinding) return binding
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findCard(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun aRingRideIsSharedOnTheCyclingCardWithItsCaloriesAndHeartRate() {
        val start = 1_703_000_000_000L
        // Start and end are one hour apart; 356 matches the kcal the card is checked for, and
        // listOf(0, 100, 120) holds the heart-rate samples worked through below.
        val ride = WatchSportListEntity(start, start + 3_600_000L, 3600, 2, 0, 15000, 356, listOf(0, 100, 120), "AA:BB:CC:DD:EE:01", "ring", did = "1404FC00AABBCCDD")
        controller = Robolectric.buildActivity(
            SportWatchShareActivity::class.java, Intent().putExtra("data", ride)
        ).setup()
        val screen = controller!!.get()

        var card: ShareActivityDataBinding? = null
        // Up to 300 rounds of looper draining with 10 ms sleeps, breaking early once the calories
        // are shown.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            card = screen.supportFragmentManager.findFragmentByTag("share")?.view?.let { findCard(it) }
            if (card != null && card.unitView.text.toString().startsWith("356")) break
            Thread.sleep(10)
        }
        // The tag must hold the cycling card's fragment, which is how the ring's ride selects its
        // card type.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("share") is SportWatchShareActivity.CyclingShareFragment)
        assertNotNull(card)
        card!!
        assertTrue("kcal=${card.unitView.text}", card.unitView.text.toString().startsWith("356"))
        // samples 0, 100, 120: the 0 is no reading, so the average is 110 and the maximum 120
        assertTrue("avg=${card.titleView.text}", card.titleView.text.toString().startsWith("110"))
        // startsWith allows a unit to follow the number on the card.
        assertTrue("max=${card.subtitleView.text}", card.subtitleView.text.toString().startsWith("120"))
    }
}
