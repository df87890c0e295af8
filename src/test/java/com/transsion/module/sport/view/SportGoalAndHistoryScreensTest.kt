package com.transsion.module.sport.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sun.net.httpserver.HttpServer
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.healthlife.view.newHealthApiClient
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.viewmodel.MotionRecordState
import com.transsion.palmsdk.SeltaLio
import kotlinx.coroutines.runBlocking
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
import sport.databinding.SportDetailItemBinding
import java.net.InetSocketAddress
import java.util.Date

// The sport tab's goal and history pages: a goal picked on the goal page starts the run with that
// goal; the record list's type picker opens with the types of the stored workouts; signed in, the
// record list shows the month the health API (on loopback) names with its records' rows.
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

    private class SignedIn : SeltaLio() {
        override fun login(context: Context?, fetchUserInfo: Boolean, precheck: Boolean, callback: AuthListener?) {}
        override fun authorize(activity: Activity?) {}
        override fun requestAccessToken(scope: String?, state: String?, params: LinkedHashMap<*, *>?, callback: ProfileCallback<*>?) {}
        override fun requestProfile(callback: LogoutCallback?) {}
        override fun isLoggedIn() = true
        override fun isAuthorized() = true
        override fun refreshToken(listener: ProfileCallback<String>?) {}
        override fun getAccessToken() = "token"
    }

    @Test
    fun aMonthListsItsRecordsToItsLastDay() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ifit/sports/data/month") { exchange ->
            val body = """{"msg":"","flag":1,"ret":{"2023-11":[2]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/ifit/")
        newHealthApiClient()
        SeltaLioUtil.mSeltaLio = SignedIn()
        try {
            // a watch ride on 30 November, the month's last day
            val start = Date(123, 10, 30, 20, 0).time
            HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(
                WatchSportListEntity(start, start + 3_600_000L, 3600, 2, 0, 12340, 356, listOf(120), "AA:BB:CC:DD:EE:FF", "watch", openId = "")
            )
            controller = Robolectric.buildActivity(
                SportMotionRecordListActivity::class.java,
                Intent(app, SportMotionRecordListActivity::class.java).putExtra("KEY_MOTION", -1)
            ).setup()
            val list = (controller!!.get() as SportMotionRecordListActivity).mBinding.rvMotionList
            var row: SportDetailItemBinding? = null
            assertTrue(idleMainUntil {
                // the month's header fills the screen: the first row is scrolled to
                list.scrollToPosition(1)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 2400)
                row = (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? SportDetailItemBinding }
                row != null
            })
            row!!.executePendingBindings()
            assertEquals(app.getString(R.string.sport_outdoor_cycling), row!!.titleText.text.toString())
            assertTrue("distance=${row!!.tvContent.text}", row!!.tvContent.text.startsWith("12.34"))
        } finally {
            SeltaLioUtil.mSeltaLio = null
            server.stop(0)
            System.clearProperty("healthlife.api.base_url")
            newHealthApiClient()
            runBlocking { DataStoreUtil.input(app, "HAS_MONTH_KEY", "") }
            settleDataStore()
        }
    }
}
