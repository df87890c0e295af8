/*
 * Tests which card layout the share and detail screens bind for workouts that have a distance.
 * Each test builds a screen from a record, searches the view tree for a given binding class with
 * find, and polls with waitFor until a chosen text is filled. It then checks the distance,
 * calories, heart rate and speed texts. One test opens the detail screen through the Flutter
 * platform channel instead of an intent, using a start time given in seconds.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.flutter.platformChannelAsDart
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.module.sport.R
import com.transsion.spi.sport.ISportTodayDistSpi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sport.databinding.SportLoadingBinding
import sport.databinding.SportShareBinding
import sport.databinding.SportLayoutRingDetailTwoBinding
import sport.databinding.SportWatchDetailBindingImpl
import sport.databinding.SportWatchDetailFullBaseBinding

// The distance workouts' cards: the share preview's two-value card and the detail screen's watch,
// ring run/walk and ring cycling layouts, each bound by the sport module's mapper to the record; a
// watch ride opened from Flutter lays out the watch distance layout of the other sports.
@RunWith(RobolectricTestRunner::class)
class SportWatchTwoValueCardsTest {
    /**
     * Share and detail are held apart, because a test may open either one.
     */
    private var share: ActivityController<SportWatchShareActivity>? = null
    private var detail: ActivityController<SportWatchDetailActivity>? = null

    @After
    fun tearDown() {
        // Each close has its own runCatching, so a failure closing one screen does not stop the
        // other from closing or Koin from stopping.
        runCatching { share?.pause()?.stop()?.destroy() }
        runCatching { detail?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    /**
     * A depth-first search over a view and its children for the first binding that is an instance
     * of type. It returns null for a null view or when nothing matches.
     */
    private fun <B : ViewDataBinding> find(type: Class<B>, view: View?): B? {
        if (view == null) return null
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
        // isInstance is false for a view with no binding, so such views are skipped and the search
        // goes on into their children.
        if (type.isInstance(binding)) return type.cast(binding)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(type, view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Polls up to 300 times with a 10 ms sleep and returns silently on timeout. The asserts that
     * follow are what report the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
    }

    /**
     * Inserts the record first, then opens the detail screen with a WATCH entity carrying the
     * record's start time and type, so the screen can find it.
     */
    private fun openDetail(record: WatchSportListEntity): SportWatchDetailActivity {
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(record)
        val entity = ISportTodayDistSpi.SportCommonEntity(source = ISportTodayDistSpi.SportSource.WATCH, startTime = record.startTime, type = record.type)
        detail = Robolectric.buildActivity(SportWatchDetailActivity::class.java, Intent().putExtra("KEY_WACTH", entity)).setup()
        return detail!!.get()
    }

    @Test
    fun aWatchRunIsSharedOnTheTwoValueCardWithDistanceLargeAndCaloriesSmall() {
        // Every test uses its own start time, so records left from other tests are never matched.
        val start = 1_600_100_000_000L
        val run = WatchSportListEntity(start, start + 1_800_000L, 1800, 1, 3000, 5200, 310, listOf(120, 140), "AA:BB:CC:DD:EE:FF", "watch")
        share = Robolectric.buildActivity(SportWatchShareActivity::class.java, Intent().putExtra("data", run)).setup()
        val screen = share!!.get()

        var card: SportShareBinding? = null
        waitFor {
            card = find(SportShareBinding::class.java, screen.supportFragmentManager.findFragmentByTag("share")?.view)
            // A distance of 5200 is expected to show as 5.20, which is 5200 / 1000 to two
            // decimals. The card puts it in tvEnergyUnit.
            card?.tvEnergyUnit?.text?.toString()?.contains("5.20") == true
        }
        // A watch run's share screen must choose this fragment class.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("share") is SportWatchShareActivity.SportWatchMontainShareFragment)
        val c = card!!
        assertTrue("large=${c.tvEnergyUnit.text}", c.tvEnergyUnit.text.toString().contains("5.20"))
        assertTrue("small=${c.tvEnergy.text}", c.tvEnergy.text.toString().contains("310"))
        // The samples 120 and 140 average to (120 + 140) / 2 = 130.
        assertTrue("bpm=${c.tvHeartRate.text}", c.tvHeartRate.text.toString().contains("130"))
        assertTrue("steps=${c.tvSteps.text}", c.tvSteps.text.toString().contains("3000"))
    }

    @Test
    fun aWatchRunsDetailShowsItsDistanceOnTheWatchDistanceLayout() {
        val start = 1_600_200_000_000L
        val screen = openDetail(WatchSportListEntity(start, start + 1_800_000L, 1800, 1, 3000, 5200, 310, listOf(120, 140), "AA:BB:CC:DD:EE:FF", "watch"))
        var card: SportWatchDetailFullBaseBinding? = null
        waitFor {
            card = find(SportWatchDetailFullBaseBinding::class.java, screen.mBinding.root)
            // The detail layout puts the distance in tvLabel4. The test waits for it to read 5.20.
            card?.tvLabel4?.text?.toString()?.contains("5.20") == true
        }
        val c = card!!
        assertTrue("distance=${c.tvLabel4.text}", c.tvLabel4.text.toString().contains("5.20"))
        assertTrue("calories=${c.tvLabel2.text}", c.tvLabel2.text.toString().contains("310"))
        // tvLabel1 holds the average heart rate of 130 from the samples 120 and 140.
        assertTrue("bpm=${c.tvLabel1.text}", c.tvLabel1.text.toString().contains("130"))
    }

    @Test
    fun aWatchRideOpenedFromFlutterShowsItsDistanceCaloriesAndSpeed() {
        val app = RuntimeEnvironment.getApplication()
        // The record stores the start in milliseconds, while the channel is sent start / 1000 =
        // 1_600_400_000 seconds, so the two must still resolve to the same workout.
        val start = 1_600_400_000_000L
        // A ride of type 2 with 15000 distance and 356 calories, which is expected to show as
        // 15.00.
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(
            WatchSportListEntity(start, start + 3_600_000L, 3600, 2, 0, 15000, 356, listOf(120, 140), "AA:BB:CC:DD:EE:FF", "watch")
        )
        // Flutter gives the start in seconds
        assertEquals(true, platformChannelAsDart(app).callFromDart("go_to_device_sport_detail", mapOf("type" to 2, "startTime" to start / 1000)).value)
        // The channel call starts the activity. Robolectric records the started intent, and that
        // intent is used to build the detail screen.
        detail = Robolectric.buildActivity(SportWatchDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var card: SportWatchDetailBindingImpl? = null
        waitFor {
            card = find(SportWatchDetailBindingImpl::class.java, detail!!.get().mBinding.root)
            // Waits for tvLabel6, the speed text.
            card?.tvLabel6?.text?.isNotEmpty() == true
        }
        val c = card!!
        assertTrue("distance=${c.tvLabel4.text}", c.tvLabel4.text.toString().contains("15.00"))
        assertTrue("calories=${c.tvLabel2.text}", c.tvLabel2.text.toString().contains("356"))
        // Only the km/h unit string is checked, not the speed value.
        assertTrue("speed=${c.tvLabel6.text}", c.tvLabel6.text.toString().contains(app.getString(R.string.sport_km_h)))
        // The label must be the average speed text, read from the app's resources.
        assertEquals(app.getString(R.string.sport_avg_speed), c.tvAvgSpeed.text.toString())
    }

    @Test
    fun aRingWalkUsesTheRingRunWalkLayoutAndARingRideTheRingCyclingOne() {
        // The ride below adds 5_000_000 ms to this start, so the two records never share a start
        // time.
        val start = 1_600_300_000_000L
        val walk = WatchSportListEntity(start, start + 1_200_000L, 1200, 0, 1500, 1100, 90, listOf(100, 110), "AA:BB:CC:DD:EE:01", "ring", did = "1404FC00AB")
        val walkScreen = openDetail(walk)
        var ring: SportLayoutRingDetailTwoBinding? = null
        waitFor {
            ring = find(SportLayoutRingDetailTwoBinding::class.java, walkScreen.mBinding.root)
            // In this ring layout, heartRateView carries the distance. 1100 is expected to show as
            // 1.10.
            ring?.heartRateView?.text?.toString()?.contains("1.10") == true
        }
        assertTrue("distance=${ring?.heartRateView?.text}", ring!!.heartRateView.text.toString().contains("1.10"))
        // The loading view must be GONE once the data is bound.
        assertTrue("loading hidden", ring!!.loadingView.visibility == View.GONE)
        // Closes the walk screen before the ride screen is opened. openDetail then points detail
        // at the new controller, and tearDown closes that one.
        detail!!.pause().stop().destroy()

        // A ring ride of type 2 with 8000 distance and 240 calories. It should get the ring
        // cycling layout.
        val ride = WatchSportListEntity(start + 5_000_000L, start + 6_200_000L, 1200, 2, 0, 8000, 240, listOf(130), "AA:BB:CC:DD:EE:01", "ring", did = "1404FC00AB")
        val rideScreen = openDetail(ride)
        var cycling: SportLoadingBinding? = null
        waitFor {
            cycling = find(SportLoadingBinding::class.java, rideScreen.mBinding.root)
            // The SportLoadingBinding's valueText carries the calories, 240.
            cycling?.valueText?.text?.toString()?.contains("240") == true
        }
        assertTrue("calories=${cycling?.valueText?.text}", cycling!!.valueText.text.toString().contains("240"))
    }
}
