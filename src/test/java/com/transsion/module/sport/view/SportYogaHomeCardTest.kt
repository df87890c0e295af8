/*
 * Tests SportYogaHomeFragment under Robolectric. A watch yoga session is inserted, and the
 * fragment is attached to an empty FragmentActivity. The test polls until the view stub of the
 * common card is inflated and bound with the session's calories and heart-rate figures.
 */
package com.transsion.module.sport.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.transsion.common.db.HealthDataBase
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
import sport.databinding.SportLayoutWatchHomePageOneBindingImpl

// The yoga home page (a sport without distance) shows its latest watch session on the common
// card: its calories, its average and maximum heart rate.
@RunWith(RobolectricTestRunner::class)
class SportYogaHomeCardTest {
    /**
     * No controller is kept, so only Koin is stopped.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theYogaHomePageShowsTheLatestSessionOnTheCommonCard() {
        val start = 1_704_000_000_000L
        // Type 12 with 333 calories. The samples include a 0 so that the expected average below
        // leaves it out.
        val yoga = WatchSportListEntity(start, start + 1_800_000L, 1800, 12, 0, 0, 333, listOf(0, 90, 130), "AA:BB:CC:DD:EE:01", "watch")
        // Inserted before the fragment is attached, so its first load sees the session.
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(yoga)
        // An empty FragmentActivity is enough to host the fragment in the test.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SportYogaHomeFragment()
        // commitNow attaches the fragment at once, so its binding exists before the polling loop
        // reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var card: SportLayoutWatchHomePageOneBindingImpl? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stays null until the stub is inflated with this layout.
            card = fragment.binding.commonStub.binding as? SportLayoutWatchHomePageOneBindingImpl
            // Waits for the calories and for distanceView, which is bound separately.
            if (card != null && card.caloriesView.text.toString().startsWith("333") && card.distanceView.text.isNotBlank()) break
            Thread.sleep(10)
        }
        assertNotNull("the common card was not bound", card)
        card!!
        assertTrue("kcal=${card.caloriesView.text}", card.caloriesView.text.toString().startsWith("333"))
        // samples 0, 90, 130: the 0 is no reading, so the average is 110 and the maximum 130
        assertTrue("avg=${card.maxHeartRateView.text}", card.maxHeartRateView.text.toString().startsWith("110"))
        // In this card, distanceView shows the maximum heart rate.
        assertTrue("max=${card.distanceView.text}", card.distanceView.text.toString().startsWith("130"))
    }
}
