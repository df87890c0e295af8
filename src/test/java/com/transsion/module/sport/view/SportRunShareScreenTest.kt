package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.module.sport.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import sport.databinding.SportShareIncludeBinding

// Sharing a stored phone workout: the share screen's custom page shows the record on the sport
// card. A ride is shown with its average speed in km/h, not a pace.
@RunWith(RobolectricTestRunner::class)
class SportRunShareScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<SportRunShareActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    private fun <T> find(view: View, pick: (View) -> T?): T? {
        pick(view)?.let { return it }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), pick)?.let { return it }
        }
        return null
    }

    @Test
    fun aStoredRideIsSharedOnTheSportCardWithItsSpeedDistanceAndCalories() {
        val start = 1_702_000_000_000L
        HealthDataBase.getInstance().getMotionRecordDao().insert(MotionRecordEntity(2).apply {
            mStartTime = start
            mEndTime = start + 3_600_000L
            mDurationInSecond = 3600
            mTotalDistance = 20_000
            mCalories = 480
            // the route the location service wrote to its tracker file
            mTrackerFilePath = File(app.filesDir, "ride.txt").apply {
                writeText("0,remote\n121.4000,31.2000,08:00:00\n121.4010,31.2000,08:00:10\n121.4020,31.2000,08:00:20\n")
            }.path
        })
        controller = Robolectric.buildActivity(
            SportRunShareActivity::class.java, Intent().putExtra("id", start)
        ).setup()
        val root = controller!!.get().findViewById<ViewGroup>(android.R.id.content)
        find(root) { it as? ViewPager2 }!!.setCurrentItem(1, false)

        var card: SportShareIncludeBinding? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            card = find(root) { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SportShareIncludeBinding }
            if (card != null && card.distanceText.text.toString().startsWith("20.00")) break
            Thread.sleep(10)
        }
        assertNotNull(card)
        card!!
        assertTrue("distance=${card.distanceText.text}", card.distanceText.text.toString().startsWith("20.00"))
        assertTrue("calories=${card.caloriesText.text}", card.caloriesText.text.toString().startsWith("480"))
        assertEquals(app.getString(R.string.common_avg_speed), card.labelText.text.toString())
        assertTrue("pace=${card.paceText.text}", card.paceText.text.toString().endsWith(app.getString(R.string.common_km_h)))
    }
}
