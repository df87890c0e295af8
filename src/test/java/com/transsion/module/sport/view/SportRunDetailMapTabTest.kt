package com.transsion.module.sport.view

import android.os.Looper
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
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
import sport.databinding.MapActivityBinding
import sport.databinding.SportMapdataDetailBindingImpl
import java.io.File

// A saved phone run opened from the history list (SportRunningDetailActivity.start, as the list's
// click does): the detail's first tab, the map (sport_fragment_detail_tracker), opens and its data
// panel (the sport_mapdata_detail include) shows the run's distance, duration and date.
@RunWith(RobolectricTestRunner::class)
class SportRunDetailMapTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<SportRunningDetailActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun theMapTabOfASavedRunShowsItsDistanceAndTime() {
        val start = 1_700_000_000_000L
        // the track file the record screen writes: a header (provider, version), then lon,lat,time
        val track = File(app.filesDir, "track_$start.txt")
        track.writeText("h,filter,2\n" + (0 until 5).joinToString("\n") { "121.47,${31.23 + it * 0.001},10:00:0$it" } + "\n")
        HealthDataBase.getInstance().getMotionRecordDao().insert(MotionRecordEntity(1).apply {
            mStartTime = start
            mEndTime = start + 1_800_000L
            mTotalDistance = 5230
            mDurationInSecond = 1800
            mCalories = 320
            mTrackerFilePath = track.absolutePath
        })

        SportRunningDetailActivity.start(app, start, false, 1)
        val intent = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(SportRunningDetailActivity::class.java, intent).setup()
        val screen = controller!!.get()

        var panel: SportMapdataDetailBindingImpl? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val tracker = screen.supportFragmentManager.findFragmentByTag("f0") as? SportRunningDetailTrackerFragment
            panel = (tracker?.takeIf { it.view != null }?.binding as? MapActivityBinding)?.mapDataInclude as? SportMapdataDetailBindingImpl
            if (panel != null && panel.timeText.text.startsWith("5.23")) break
            Thread.sleep(10)
        }
        assertTrue("panel=$panel", panel != null)
        panel!!
        // distance in km with its unit, the duration and the run's date and time
        assertTrue(panel.timeText.text.toString(), panel.timeText.text.startsWith("5.23"))
        assertEquals("00:30:00", panel.titleText.text.toString())
        assertEquals(screen.viewModel.dateText.value, panel.stepText.text.toString())
        assertTrue(panel.stepText.text.isNotEmpty())
    }
}
