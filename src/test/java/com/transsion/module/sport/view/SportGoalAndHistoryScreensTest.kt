/*
 * Drives the goal page and the record-list page under Robolectric with real views and the app's
 * database. The goal tests click through the preset list, the type popup and the add button. They
 * then read the GoalSettingEntity from the intent that the card's click starts. The history tests
 * store records through the DAOs. For the signed-in cases, signedInWithMonths serves the month
 * list from a local HttpServer, points the API client at it through a system property, and
 * installs a SeltaLio that reports a sign-in, undoing all of this afterwards. Lists are measured
 * and laid out by hand at 1080x2400, because the paused Choreographer gives no frames.
 */
package com.transsion.module.sport.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.goal.config.SportThresholds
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
import com.transsion.module.sport.view.adapter.MonthHeaderItem
import com.transsion.module.sport.view.adapter.SportMotionRecordListAdapter
import com.transsion.module.sport.viewmodel.MotionRecordState
import com.transsion.palmsdk.SeltaLio
import com.transsion.widgetslib.dialog.LoadingDialog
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import sport.databinding.SportDateItemBinding
import sport.databinding.SportDetailItemBinding
import sport.databinding.SportGoalSettingBinding
import sport.databinding.SportTabItemBinding
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Date

// The sport tab's goal and history pages: a goal picked on the goal page starts the run with that
// goal; the record list's type picker opens with the types of the stored workouts; signed in, the
// record list shows the month the health API (on loopback) names with its records' rows, each month's
// header its own month, and closes its loading dialog when the month list fails. The goal page
// binds its title bar and starts the run with a picked type and value.
@RunWith(RobolectricTestRunner::class)
class SportGoalAndHistoryScreensTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Whichever page a test opened last; tearDown takes it down.
     */
    private var controller: ActivityController<*>? = null

    @Before
    fun setUp() {
        // the goal page's marquee title asks for a frame on every frame: frames come only with
        // the clock, which these tests leave standing
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // runCatching keeps a failing lifecycle step from skipping stopKoin.
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    /** The goal page as the run page opens it. */
    private fun openGoalPage(): SportGoalSettingActivity {
        // MOTION_TYPE 1 comes back as the run's key_motion_type and as the goal's motiontype, as
        // the asserts below expect.
        val goalPage = Robolectric.buildActivity(
            SportGoalSettingActivity::class.java,
            Intent(app, SportGoalSettingActivity::class.java).putExtra("MOTION_TYPE", 1)
        ).setup()
        controller = goalPage
        return goalPage.get()
    }

    @Test
    fun aPickedGoalStartsTheRunWithIt() {
        val activity = openGoalPage()
        val list = activity.mBinding.rvGoalForm
        // Measures and lays the list out by hand, so its children exist without a frame, and
        // returns how many there are.
        fun laidOut(): Int {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 2400)
            return list.childCount
        }
        // Waits for goal type 0 and at least two laid-out presets, since the click below uses
        // child 1.
        assertTrue(idleMainUntil { activity.viewModel.goalType.value == 0 && laidOut() > 1 })

        // the second distance preset
        val picked = activity.adapter.items[1]
        // Child 1 matches items[1] because the list is laid out from the top with no scroll.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The clicked preset's value must become the view model's goalValue.
        assertEquals(picked.value, activity.viewModel.goalValue.value)
        activity.mBinding.cardView.performClick()

        // The card's click starts the run page; the goal travels in it as the parcelable key_goal.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SportRunningRecordActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("key_motion_type", -1))
        val goal = started.getParcelableExtra<GoalSettingEntity>("key_goal")!!
        // Compared as floats in one list: type 0, the preset's value and motion type 1.
        assertEquals(listOf(0f, picked.value, 1f), listOf(goal.type.toFloat(), goal.value, goal.motiontype.toFloat()))
        // The goal page finishes once it has started the run.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theGoalPageShowsItsTitleBarAndKeepsAPickedTypeAndValueForTheRun() {
        val activity = openGoalPage()
        // a few frames, on which the page binds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The included title bar's binding is reached through this cast.
        val bar = activity.mBinding.includedGoalItem as SportTabItemBinding
        assertEquals(app.getString(R.string.sport_set_goals), bar.titleTextView.text.toString())

        // the type picker's second type, time
        activity.mBinding.tvGoalValue.performClick()
        // The type picker is a popup whose content view is the list of types.
        val types = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Scrolling and then idling gives position 1 a view holder before it is clicked.
        types.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The minimum of the range for these arguments is the value expected right after type 1 is
        // picked, and the start for the add step below.
        val least = SportThresholds.getRange(1, 1).min
        // Waits for both: type 1 picked and the value reset to that range's minimum.
        assertTrue(idleMainUntil { activity.viewModel.goalType.value == 1 && activity.viewModel.goalValue.value == least })
        // one step up
        (activity.mBinding as SportGoalSettingBinding).addButton.performClick()
        // One click on add is expected to raise the value by 10.
        assertTrue(idleMainUntil { activity.viewModel.goalValue.value == least + 10f })
        activity.mBinding.cardView.performClick()

        val goal = shadowOf(app).nextStartedActivity.getParcelableExtra<GoalSettingEntity>("key_goal")!!
        // The run receives type 1, least + 10 and motion type 1.
        assertEquals(listOf(1f, least + 10f, 1f), listOf(goal.type.toFloat(), goal.value, goal.motiontype.toFloat()))
    }

    @Test
    fun theTypePickerOpensWithTheStoredWorkoutTypes() {
        // Stored before the list page opens, so its first load sees it; the end is 1,800,000 ms
        // after the start, the same 1800 s as the duration.
        HealthDataBase.getInstance().getMotionRecordDao().insert(MotionRecordEntity(1).apply {
            mStartTime = 1_702_000_000_000L
            mEndTime = mStartTime + 1_800_000L
            mDurationInSecond = 1800
            mTotalDistance = 5000
        })
        // With KEY_MOTION -1, the header label is expected to read sport_motion_all.
        val listPage = Robolectric.buildActivity(
            SportMotionRecordListActivity::class.java,
            Intent(app, SportMotionRecordListActivity::class.java).putExtra("KEY_MOTION", -1)
        ).setup()
        controller = listPage
        val activity = listPage.get()
        val run = SportResUtil.getNameRes(1)
        // The picker's titles come from the stored records' types, so the test waits until the
        // run's name is among them.
        assertTrue(idleMainUntil { (activity.viewModel.getState() as MotionRecordState).popWindowState.titles.contains(run) })
        assertEquals(app.getString(R.string.sport_motion_all), activity.mBinding.tvEmpty.text.toString())

        activity.mBinding.rlContainer.performClick()
        var picker: Intent? = null
        // nextStartedActivity hands each start out once, so the intent is kept in picker as soon
        // as it appears.
        assertTrue(idleMainUntil { shadowOf(app).nextStartedActivity?.also { picker = it } != null })
        assertEquals(SportMotionRecordListDialog::class.java.name, picker!!.component?.className)
        // Titles travel as an int array of string resources: the all-types entry first, then the
        // stored types.
        val titles = picker!!.getIntArrayExtra("titles")!!.toList()
        assertEquals(R.string.sport_motion_all, titles.first())
        assertTrue(titles.contains(run))
    }

    /**
     * Reports signed in and authorized with a fixed token; its other calls do nothing.
     */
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

    /** Signed in, with the health API played on loopback answering the month list with [status] and [body], runs [block]. */
    private fun signedInWithMonths(status: Int, body: String, block: () -> Unit) {
        // Port 0 lets the system pick a free port, which the base URL below reads back.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only the month-list path is served, with the given status and body for every request.
        server.createContext("/ifit/sports/data/month") { exchange ->
            val bytes = body.toByteArray()
            // For an empty body the length is 0, which HttpExchange takes as a chunked response;
            // nothing is written, so the body stays empty.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set before newHealthApiClient, which rebuilds the client after the base URL changes; the
        // finally block rebuilds it again once the property is cleared.
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/ifit/")
        newHealthApiClient()
        SeltaLioUtil.mSeltaLio = SignedIn()
        // try/finally undoes the sign-in, the server, the property and the client even when the
        // block fails.
        try {
            block()
        } finally {
            SeltaLioUtil.mSeltaLio = null
            server.stop(0)
            System.clearProperty("healthlife.api.base_url")
            newHealthApiClient()
            // Overwrites HAS_MONTH_KEY, and settleDataStore waits for the write, so the next test
            // does not start with this test's stored months.
            runBlocking { DataStoreUtil.input(app, "HAS_MONTH_KEY", "") }
            settleDataStore()
        }
    }

    /**
     * Same KEY_MOTION -1 as the type-picker test; the controller is kept in the field for
     * tearDown.
     */
    private fun openRecordList(): SportMotionRecordListActivity {
        controller = Robolectric.buildActivity(
            SportMotionRecordListActivity::class.java,
            Intent(app, SportMotionRecordListActivity::class.java).putExtra("KEY_MOTION", -1)
        ).setup()
        return controller!!.get() as SportMotionRecordListActivity
    }

    /** Lays [list] out on a 1080x2400 screen. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn: the distance's number on one line of its row
    fun aMonthListsItsRecordsToItsLastDay() = signedInWithMonths(200, """{"msg":"","flag":1,"ret":{"2023-11":[2]}}""") {
        // a watch ride on 30 November, the month's last day
        val start = Date(123, 10, 30, 20, 0).time
        // The server's month list names 2023-11, the month of this ride, so the list has a header
        // for it.
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(
            WatchSportListEntity(start, start + 3_600_000L, 3600, 2, 0, 12340, 356, listOf(120), "AA:BB:CC:DD:EE:FF", "watch", openId = "")
        )
        val list = openRecordList().mBinding.rvMotionList
        var row: SportDetailItemBinding? = null
        assertTrue("a row on the screen with its month's header", idleMainUntil {
            // a frame, on which the screen lays the list out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Headers use SportDateItemBinding, so the first child whose binding is a
            // SportDetailItemBinding is a record row.
            row = (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? SportDetailItemBinding }
            row != null
        })
        // the month's header and its ride's row, both on the screen
        assertTrue("row ..${row!!.root.bottom} of ${list.height}", list.findViewHolderForAdapterPosition(0) != null && row!!.root.bottom <= list.height)
        // Runs the pending bindings now rather than on a frame, which the paused Choreographer
        // would hold back.
        row!!.executePendingBindings()
        assertEquals(app.getString(R.string.sport_outdoor_cycling), row!!.titleText.text.toString())
        // The stored 12340 is expected to read as 12.34 at the start of the distance text.
        assertTrue("distance=${row!!.tvContent.text}", row!!.tvContent.text.startsWith("12.34"))
        // a frame, on which the row lays out its bound texts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals("line of the number's last digit", 0, row!!.tvContent.layout.getLineForOffset(4))
    }

    @Test
    fun eachMonthsHeaderShowsItsOwnMonth() = signedInWithMonths(200, """{"msg":"","flag":1,"ret":{"2023-11":[2],"2023-10":[2],"2023-09":[2],"2023-08":[2],"2023-07":[2],"2023-06":[2]}}""") {
        val list = openRecordList().mBinding.rvMotionList
        // each header is scrolled to
        fun headerAt(position: Int): SportDateItemBinding? {
            // The scroll takes effect in the manual layout that follows, so the header at that
            // position gets a holder.
            list.scrollToPosition(position)
            layOut(list)
            return list.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SportDateItemBinding }
        }
        // Binds the header's texts now and returns its date text, or null if no holder is at that
        // position.
        fun monthAt(position: Int) = headerAt(position)?.run { executePendingBindings(); dateText.text.toString() }
        assertTrue(idleMainUntil { headerAt(1) != null })
        // The wait below needs the first two headers expanded after this click on the second.
        headerAt(1)!!.root.performClick()
        assertTrue(idleMainUntil { (list.adapter as SportMotionRecordListAdapter).data.filterIsInstance<MonthHeaderItem>().take(2).all { it.isExpanded } })
        // the list scrolled through, its rows taken up again for other months
        assertEquals((11 downTo 6).map { "2023.$it" }, (0..5).map { monthAt(it) })
    }

    @Test
    fun theLoadingDialogClosesWhenTheMonthListFails() = signedInWithMonths(500, "") {
        openRecordList()
        // The dialog must appear first, so a dialog that never showed cannot pass the close check.
        assertTrue("shown", idleMainUntil { ShadowDialog.getLatestDialog() is LoadingDialog })
        // The latest dialog is read again on each round; only its isShowing must turn false.
        assertTrue("closed", idleMainUntil { !ShadowDialog.getLatestDialog().isShowing })
    }
}
