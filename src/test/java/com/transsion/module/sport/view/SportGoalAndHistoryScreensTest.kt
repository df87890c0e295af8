package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import android.view.View
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.viewmodel.MotionRecordState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

// The sport tab's goal and history pages: a goal picked on the goal page starts the run with that
// goal; the record list's type picker opens with the types of the stored workouts.
@RunWith(RobolectricTestRunner::class)
class SportGoalAndHistoryScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<*>? = null

    @Before
    fun setUp() {
        // the goal page's marquee title asks for a frame on every frame: frames come only with
        // the clock, which these tests leave standing
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    @Test
    fun aPickedGoalStartsTheRunWithIt() {
        val goalPage = Robolectric.buildActivity(
            SportGoalSettingActivity::class.java,
            Intent(app, SportGoalSettingActivity::class.java).putExtra("MOTION_TYPE", 1)
        ).setup()
        controller = goalPage
        val activity = goalPage.get()
        val list = activity.mBinding.rvGoalForm
        fun laidOut(): Int {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 2400)
            return list.childCount
        }
        assertTrue(idleMainUntil { activity.viewModel.goalType.value == 0 && laidOut() > 1 })

        // the second distance preset
        val picked = activity.adapter.items[1]
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked.value, activity.viewModel.goalValue.value)
        activity.mBinding.cardView.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(SportRunningRecordActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("key_motion_type", -1))
        val goal = started.getParcelableExtra<GoalSettingEntity>("key_goal")!!
        assertEquals(listOf(0f, picked.value, 1f), listOf(goal.type.toFloat(), goal.value, goal.motiontype.toFloat()))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theTypePickerOpensWithTheStoredWorkoutTypes() {
        HealthDataBase.getInstance().getMotionRecordDao().insert(MotionRecordEntity(1).apply {
            mStartTime = 1_702_000_000_000L
            mEndTime = mStartTime + 1_800_000L
            mDurationInSecond = 1800
            mTotalDistance = 5000
        })
        val listPage = Robolectric.buildActivity(
            SportMotionRecordListActivity::class.java,
            Intent(app, SportMotionRecordListActivity::class.java).putExtra("KEY_MOTION", -1)
        ).setup()
        controller = listPage
        val activity = listPage.get()
        val run = SportResUtil.getNameRes(1)
        assertTrue(idleMainUntil { (activity.viewModel.getState() as MotionRecordState).popWindowState.titles.contains(run) })
        assertEquals(app.getString(R.string.sport_motion_all), activity.mBinding.tvEmpty.text.toString())

        activity.mBinding.rlContainer.performClick()
        var picker: Intent? = null
        assertTrue(idleMainUntil { shadowOf(app).nextStartedActivity?.also { picker = it } != null })
        assertEquals(SportMotionRecordListDialog::class.java.name, picker!!.component?.className)
        val titles = picker!!.getIntArrayExtra("titles")!!.toList()
        assertEquals(R.string.sport_motion_all, titles.first())
        assertTrue(titles.contains(run))
    }
}
