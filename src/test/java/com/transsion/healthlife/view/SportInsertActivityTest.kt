package com.transsion.healthlife.view

import com.transsion.baselib.utils.settleDataStore
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.viewmodel.SportViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The debug screen's sport-insert page, started as the manifest's App runs it: its list shows one
// row per sport type, and a tap on a row stores a made-up watch workout of that type; the title
// switches whether the workout carries a track.
@RunWith(RobolectricTestRunner::class)
class SportInsertActivityTest {
    private var controller: ActivityController<SportInsertActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        settleDataStore()
        stopKoin()
    }

    private fun open(): SportInsertActivity {
        val activity = Robolectric.buildActivity(SportInsertActivity::class.java).also { controller = it }.setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun firstRow(activity: SportInsertActivity): Pair<SportViewModel.SportItem, android.view.View> {
        val list = activity.findViewById<RecyclerView>(com.transsion.healthlife.R.id.rv_debug_list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(0) as SportInsertActivity.SportAdapter.SportViewHolder
        val item = activity.viewModel.sportItems.value!![0]
        return item to holder.binding.rootLayout
    }

    @Test
    fun aTapOnASportStoresAWorkoutOfThatType() {
        val activity = open()
        val (item, row) = firstRow(activity)
        val clickedAt = System.currentTimeMillis()
        row.performClick()
        // The newest workout is the one just stored.
        val workout = HealthDataBase.getInstance().getWatchSportDao().getFirst()!!
        assertTrue(workout.startTime >= clickedAt)
        assertEquals(item.id, workout.type)
        assertEquals("00:00:00:00:00:00", workout.mac)
        // Whole minutes from 20 to 119, kept in seconds and as the span from start to end.
        assertTrue(workout.validTime in 20 * 60..119 * 60)
        assertEquals(workout.validTime * 1000L, workout.endTime - workout.startTime)
        // The track switch starts off.
        assertNull(workout.sportPath)
    }

    @Test
    fun theTitleSwitchesTheTrackOn() {
        val activity = open()
        val title = activity.findViewById<android.widget.TextView>(com.transsion.healthlife.R.id.tv_debug_title)
        assertEquals("无轨迹", title.text.toString())
        title.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("有轨迹", title.text.toString())
        val (item, row) = firstRow(activity)
        row.performClick()
        val workout = HealthDataBase.getInstance().getWatchSportDao().getFirst()!!
        assertEquals(item.id, workout.type)
        assertNotNull(workout.sportPath)
        assertEquals(8, workout.sportPath!!.locations.size)
    }
}
