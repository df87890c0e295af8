/*
 * Tests which share fragment SportWatchShareActivity chooses for a record passed under the "data"
 * extra. A watch yoga record gets WatchOneShareFragment, with the calories on a
 * SportShareMetricsBinding found by a recursive search. A ring walk gets RingRunWalkShareFragment,
 * with the calories in ring_two_calories. Both tests poll the fragment tagged "share" until the
 * calorie text shows up.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.module.sport.R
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
import sport.databinding.SportShareMetricsBinding

// Sharing a watch workout without distance (here yoga, type 12): the share screen shows the
// one-line watch card, bound to the record's calories and duration.
@RunWith(RobolectricTestRunner::class)
class SportWatchShareScreenTest {
    /**
     * Held so tearDown can close whichever activity the test opened.
     */
    private var controller: ActivityController<SportWatchShareActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    /**
     * A depth-first search that returns the first view, the root included, whose data binding is a
     * SportShareMetricsBinding. It returns null if no view in the subtree has one.
     */
    private fun findCard(view: View): SportShareMetricsBinding? {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
        if (binding is SportShareMetricsBinding) return binding
        if (view is ViewGroup) {
            // Returns as soon as any child's subtree yields a card, so the remaining siblings are
            // skipped.
            for (i in 0 until view.childCount) findCard(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun aWatchYogaSessionIsSharedOnTheOneLineCardWithItsCalories() {
        val start = 1_700_000_000_000L
        // Type 12 with zero distance, 217 calories and null heart samples. The card must still
        // bind with no heart data.
        val yoga = WatchSportListEntity(start, start + 3_600_000L, 3600, 12, 0, 0, 217, null, "AA:BB:CC:DD:EE:FF", "watch")
        controller = Robolectric.buildActivity(
            SportWatchShareActivity::class.java, Intent().putExtra("data", yoga)
        ).setup()
        val screen = controller!!.get()

        var card: SportShareMetricsBinding? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The fragment is looked up again on every pass, because it may be added only after
            // setup.
            val share = screen.supportFragmentManager.findFragmentByTag("share")
            card = share?.view?.let { findCard(it) }
            // Stops once the card's calories contain 217. A card that is found but not yet bound
            // keeps the loop going.
            if (card != null && card.caloriesText.text.toString().contains("217")) break
            Thread.sleep(10)
        }
        // Checks the fragment class, so a card that matches but sits in another fragment still
        // fails.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("share") is SportWatchShareActivity.WatchOneShareFragment)
        assertNotNull(card)
        assertTrue("calories=${card!!.caloriesText.text}", card.caloriesText.text.toString().contains("217"))
    }

    @Test
    fun aRingWalkIsSharedOnTheRingCardWithItsCalories() {
        val start = 1_700_000_000_000L
        // A ring record of type 0 with 1100 distance and 90 calories. The did argument is passed
        // by name after the positional arguments.
        val walk = WatchSportListEntity(start, start + 1_200_000L, 1200, 0, 1500, 1100, 90, listOf(100, 110), "AA:BB:CC:DD:EE:01", "ring", did = "1404FC00AB")
        controller = Robolectric.buildActivity(
            SportWatchShareActivity::class.java, Intent().putExtra("data", walk)
        ).setup()
        val screen = controller!!.get()

        var calories: TextView? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Looked up by view id, because this card is checked without a binding class.
            calories = screen.supportFragmentManager.findFragmentByTag("share")?.view?.findViewById(R.id.ring_two_calories)
            // Matches "90" anywhere in the text, so any unit around the number does not matter.
            if (calories != null && calories.text.toString().contains("90")) break
            Thread.sleep(10)
        }
        // A ring walk must get the ring run and walk fragment, not the watch card.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("share") is SportWatchShareActivity.RingRunWalkShareFragment)
        assertTrue("calories=${calories?.text}", calories!!.text.toString().contains("90"))
    }
}
