/*
 * Plays Dart on the main engine's platform channel and checks that WholePlanManager keeps plans in
 * the whole-plan table. A created plan survives clearing the in-memory plan and running init
 * again. Creating a plan over an existing one drops the old row, deletePlan drops the current one,
 * and the finished-plan report takes weights from the weight table. waitFor idles the main looper
 * for up to 5 s and returns the condition's final value, so tests can assert on it directly.
 * tearDown clears the in-memory plan, both tables and Koin.
 */
package com.transsion.module.health.flutter

import android.os.Looper
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.utils.DateUtil
import com.transsion.healthlife.application.App
import com.transsion.module.health.global.WholePlanManager
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Exercise plans are kept: a plan Dart creates on the app's platform channel is in the
 * database and in force again after a restart, a replaced or deleted plan's row is gone, and the
 * finished plan's report holds each day's own weight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WholePlanKeptTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * 86,400,000 ms is one day.
     */
    private val day = 86400000L
    /**
     * Start of today; get_whole_plan's reply must show it as the created plan's startTime.
     */
    private val today = DateUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * This is a getter, so each use fetches the DAO from HealthDataBase.getInstance().
     */
    private val dao get() = HealthDataBase.getInstance().getWholePlanDao()

    @After
    fun tearDown() {
        WholePlanManager.currentWholePlan.set(null)
        dao.deleteAll()
        HealthDataBase.getInstance().getWeightDao().deleteAll()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /** Plays Dart on the app's engine; returns the answers once one starts with [wanted]. */
    private fun call(method: String, args: Any?, wanted: String): List<String> {
        val replies = CopyOnWriteArrayList<String>()
        MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { replies.add("success:$result") }
                // Only the error code is kept and notImplemented adds nothing, so the wanted
                // prefix matches either a success or an error code.
                override fun error(code: String, message: String?, details: Any?) { replies.add("error:$code") }
                override fun notImplemented() {}
            })
        waitFor { replies.any { it.startsWith(wanted) } }
        return replies
    }

    /**
     * Every plan here uses exercise days 2, 4 and 6 and only the time goal varies; the tests read
     * the time goal back to tell plans apart.
     */
    private fun createPlan(timeGoal: Int) = call("create_whole_plan", mapOf("timeGoal" to timeGoal,
        "exerciseDay" to listOf(2, 4, 6), "isRemind" to false, "goalType" to 1, "remindTime" to 1140, "weightGoal" to 60.0), "success:{")

    @Test
    fun aCreatedPlanIsStoredAndInForceAfterARestart() {
        createPlan(30)
        // findByEndTime(now) must find a plan running now, and a time goal of 30 shows it is the
        // one just created.
        assertTrue("the plan is in the database", waitFor { dao.findByEndTime(System.currentTimeMillis())?.mTimeGoal == 30 })

        WholePlanManager.currentWholePlan.set(null)
        WholePlanManager.init(app as App)
        val read = call("get_whole_plan", null, "success:{").first { it.startsWith("success:{") }
        // The reply is JSON text, so each key appears quoted and followed by a colon; startTime
        // must equal today's start and timeGoal must be 30.
        assertTrue(read, read.contains("\"startTime\":$today") && read.contains("\"timeGoal\":30"))
    }

    @Test
    fun aReplacedOrDeletedPlansRowIsGone() {
        // Seeds a plan that began yesterday and runs to 13 days after today, then runs init as on
        // start before a new plan is created over it.
        dao.insertOrUpdate(WholePlanEntity(today - day, today + 13 * day, listOf(DailyPlanEntity(today, 20, false)), 20, 60.0, listOf(2), 1, false, 1140))
        WholePlanManager.init(app as App)

        createPlan(45)
        assertTrue("the old plan's row is gone", waitFor { dao.findByStartTime(today - 1) == null })
        assertTrue(waitFor { dao.findByEndTime(System.currentTimeMillis())?.mTimeGoal == 45 })

        var deleted = false
        // deletePlan reports through a callback; the flag it sets is polled below.
        WholePlanManager.deletePlan(today) { deleted = it }
        assertTrue(waitFor { deleted })
        assertNull("the deleted plan's row is gone", dao.findByEndTime(System.currentTimeMillis()))
    }

    @Test
    fun theFinishedPlansWeightTrendHoldsEachDaysOwnWeight() {
        // The finished plan covers the 13 days before today and ends today. The two weights are
        // logged one hour into its second day (start + day) and its ninth day (start + 8 days).
        val start = today - 13 * day
        dao.insertOrUpdate(WholePlanEntity(start, today, listOf(DailyPlanEntity(start, 20, false)), 20, 60.0, listOf(2), 1, false, 1140))
        HealthDataBase.getInstance().getWeightDao().insertAndReturnId(WeightEntity(start + day + 3600_000L, 70f))
        HealthDataBase.getInstance().getWeightDao().insertAndReturnId(WeightEntity(start + 8 * day + 3600_000L, 68.5f))

        var report: Map<String, Any>? = null
        WholePlanManager.getSportPlanFinishedReport { report = it }
        assertTrue(waitFor { report != null })
        // Each trend entry is a map with a weight key; the expected order follows the days the
        // weights were logged, 70 then 68.5.
        assertEquals(listOf(70f, 68.5f), (report!!["weightTrendList"] as List<*>).map { (it as Map<*, *>)["weight"] })
    }
}
