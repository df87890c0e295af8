/*
 * Tests the watch detail screen for a sport with no distance (type 12). A record is inserted, the
 * screen is opened through the WATCH entity, and the test polls until the view stub inflates the
 * calorie card and its texts are filled. It then checks the calories and the heart-rate figures
 * worked out from the stored samples.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.spi.sport.ISportTodayDistSpi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sport.databinding.SportFragmentWatchDetailBindingImpl
import sport.databinding.SportLayoutWatchDetailOneBindingImpl

// A watch workout without distance (yoga) opens its detail screen on the calorie card: the card
// shows the record's calories and the heart-rate figures worked out from its samples.
@RunWith(RobolectricTestRunner::class)
class SportWatchDetailStatsTest {
    private var controller: ActivityController<SportWatchDetailActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    @Test
    fun aWatchYogaSessionShowsItsCaloriesAndHeartRateOnTheCalorieCard() {
        // This start time differs from the other tests, so records from those tests are not
        // matched by mistake.
        val start = 1_701_000_000_000L
        // Steps and distance are 0 and calories are 217. The samples include a 0, which the
        // expected average below leaves out.
        val yoga = WatchSportListEntity(start, start + 3_600_000L, 3600, 12, 0, 0, 217, listOf(0, 100, 120), "AA:BB:CC:DD:EE:FF", "watch")
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(yoga)
        // The type must match the record's type of 12 for the lookup to find it.
        val entity = ISportTodayDistSpi.SportCommonEntity(source = ISportTodayDistSpi.SportSource.WATCH, startTime = start, type = 12)
        controller = Robolectric.buildActivity(
            SportWatchDetailActivity::class.java, Intent().putExtra("KEY_WACTH", entity)
        ).setup()
        val screen = controller!!.get()

        // Declared outside the loop so that the last attempt is still available to the assertions.
        var card: SportLayoutWatchDetailOneBindingImpl? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The stub's binding stays null until the stub is inflated. The safe cast also gives
            // null if a different card layout was inflated.
            card = (screen.mBinding as SportFragmentWatchDetailBindingImpl).viewstubCommon.binding as? SportLayoutWatchDetailOneBindingImpl
            // Waits for both the calories and the average heart rate. Each is filled in
            // separately, so checking only one could leave the other empty.
            if (card != null && card.tvKcal.text.toString().startsWith("217") && card.tvAvgBpm.text.isNotBlank()) break
            Thread.sleep(10)
        }
        assertNotNull("the calorie card was not inflated", card)
        card!!
        // A prefix check, so any unit that follows the number does not matter.
        assertTrue("kcal=${card.tvKcal.text}", card.tvKcal.text.toString().startsWith("217"))
        // samples 0, 100, 120: the 0 is no reading, so the average is 110 and the maximum 120
        assertEquals("110", card.tvAvgBpm.text.toString().trim())
        // In this layout, tvTime holds the maximum heart rate.
        assertTrue("max=${card.tvTime.text}", card.tvTime.text.toString().startsWith("120"))
    }
}
