/*
 * Stores one watch session through the DAO and hosts SportMountainFragment in a bare
 * FragmentActivity. It then polls the main looper up to 300 times, 10 ms apart, until the stub's
 * card binding shows the distance and tvSpeed has text. Finally it reads five card texts and
 * compares only their leading numbers, so the unit text does not matter.
 */
package com.transsion.module.sport.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSportListEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.databinding.SportLayoutWatchHomePaceTwoBindingImpl

// The mountain home page (a sport with distance) shows its latest watch session on the mountain
// card: the distance as the title, then calories, steps, duration and the heart rates.
@RunWith(RobolectricTestRunner::class)
class SportMountainHomeCardTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMountainHomePageShowsTheLatestSessionOnTheMountainCard() {
        val start = 1_704_100_000_000L
        // The values the asserts look for: 5230 shown as 5.23, then 410 and 4200 shown as given,
        // and heart-rate samples 0, 100 and 140.
        val climb = WatchSportListEntity(start, start + 3_600_000L, 3600, 8, 4200, 5230, 410, listOf(0, 100, 140), "AA:BB:CC:DD:EE:02", "watch")
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(climb)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SportMountainFragment()
        // commitNow adds the fragment at once, so its binding exists for the loop below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var card: SportLayoutWatchHomePaceTwoBindingImpl? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The as? cast leaves card null until the stub has been inflated with this binding.
            card = fragment.binding.mountainStub.binding as? SportLayoutWatchHomePaceTwoBindingImpl
            // Stops once the data is bound, not just inflated: the distance shows its value and
            // tvSpeed is not blank.
            if (card != null && card.tvDistance.text.startsWith("5.23") && card.tvSpeed.text.isNotBlank()) break
            Thread.sleep(10)
        }
        assertNotNull("the mountain card was not bound", card)
        card!!
        // This order fixes the indices: the first three are distance, calories and tvSpeed, the
        // last two the heart-rate texts.
        val shown = listOf(card.tvDistance, card.tvCalories, card.tvSpeed, card.tvDuration, card.tvCalorieUnit).map { it.text.toString() }
        // takeWhile keeps only the leading number, so a text such as 5.23 followed by a unit
        // compares as 5.23.
        assertEquals(shown.toString(), listOf("5.23", "410", "4200"), shown.take(3).map { it.takeWhile { c -> c.isDigit() || c == '.' } })
        // samples 0, 100, 140: the 0 is no reading, so the average is 120 and the maximum 140
        assertEquals(shown.toString(), setOf("120", "140"), shown.drop(3).map { it.takeWhile { c -> c.isDigit() } }.toSet())
    }
}
