/*
 * Plays the Dart side of the main Flutter engine's platform channel against the real application,
 * so each call reaches whatever handlers App.onCreate registered. The tests then check what ended
 * up in the database, the preference store, the watch's command log or a loopback HTTP server.
 * call sends one method and collects every reply until a wanted one appears, because several
 * providers may answer the same call. waitFor idles the main looper in the meantime. tearDown
 * clears the connected device, the current plan, the goal and plan tables and the two body
 * preferences, then stops Koin so the next test's application can start it again.
 */
package com.transsion.module.health.flutter

import android.os.Looper
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.healthlife.application.App
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.view.newHealthApiClient
import com.transsion.module.device.view.activity.LoggedInAccount
import com.transsion.module.health.global.WholePlanManager
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.watchute.connectedUteWatch
import com.transsion.watchute.phoneWithBluetoothOn
import com.yc.utesdk.command.WriteCommandToBLE
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import models.DeviceParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The health module's goal, plan and body-data calls as Dart makes them on the app's platform
 * channel (App.onCreate sets up the engine and Koin; unmatched calls go to every FlutterHandlerSpi,
 * HealthFlutterHandler among them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthChannelGoalPlanBodyTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    // The database and the preference store outlive the test's application: what the calls kept goes.
    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        WholePlanManager.currentWholePlan.set(null)
        HealthDataBase.getInstance().getThreeCircleGoalDao().deleteAll()
        HealthDataBase.getInstance().getWholePlanDao().deleteAll()
        runBlocking {
            DataStoreUtil.input(app, "key_height", 0)
            DataStoreUtil.input(app, "key_weight_goal", 60f)
        }
        stopKoin()
    }

    /**
     * Polls for up to 5 s and idles the main looper each round so that posted replies run; on
     * timeout it returns silently and leaves the failure to the assertions.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Plays Dart: calls [method]; every provider may answer, so the answers are collected until one is [wanted]. */
    private fun call(method: String, args: Any?, wanted: (String) -> Boolean): List<String> {
        val replies = CopyOnWriteArrayList<String>()
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        // invokeMethod on the Dart-end messenger reaches the app's handlers. Each success, error
        // or notImplemented answer is recorded as a string, so replies from several providers can
        // be collected.
        MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { replies.add("success:$result") }
                // Errors keep their code and details but not the message, so wanted predicates
                // match on a code prefix such as error:get_whole_plan.
                override fun error(code: String, message: String?, details: Any?) { replies.add("error:$code:$details") }
                override fun notImplemented() { replies.add("notImplemented") }
            })
        // The CopyOnWriteArrayList lets the predicate read the list while replies are added.
        waitFor { replies.any(wanted) }
        return replies
    }

    private fun planOf(replies: List<String>): Map<*, *> =
        Gson().fromJson(replies.first { it.startsWith("success:{") }.removePrefix("success:"), Map::class.java)

    @Test
    fun theThreeCircleGoalIsKeptAndItsStepGoalReachesTheConnectedWatch() {
        phoneWithBluetoothOn()
        val mac = "AA:BB:CC:DD:EE:61"
        DeviceManager.connectedDevice.set(HealthDeviceClient(connectedUteWatch(mac), mac))
        val watch = WriteCommandToBLE.getInstance()
        // Empties the command log so that only commands sent after the goal is set are examined.
        watch.clearWritten()

        val args = mapOf("step_goal" to 9000, "calories_goal" to 400, "sport_duration_goal" to 45)
        assertTrue("success:null" in call("set_three_circle_goal", args) { it == "success:null" })

        val kept = HealthDataBase.getInstance().getThreeCircleGoalDao()
            .findByRowId(DateUtil.getStartOfDay(System.currentTimeMillis()))!!
        assertEquals(listOf(9000, 400, 45), listOf(kept.stepNumberOfCompliance, kept.caloriesGoal, kept.sportDurationGoal))
        // This is a lambda so that each call re-reads the log. The last syncDeviceParameters entry
        // has the call wrapper stripped and its argument parsed as DeviceParams JSON.
        val params = { watch.written().filter { it.startsWith("syncDeviceParameters(") } }
        waitFor { params().isNotEmpty() }
        val sent = Gson().fromJson(params().last().removePrefix("syncDeviceParameters(").removeSuffix(")"), DeviceParams::class.java)
        assertEquals(9000, sent.stepGoal)
    }

    // After a restart WholePlanManager.init reloads the stored plan; Dart reads it and moves its days.
    @Test
    fun aStoredPlanIsReloadedOnStartReadAndUpdated() {
        val start = DateUtil.getStartOfDay(System.currentTimeMillis())
        // Any 14 consecutive days hold exactly two Mondays, whatever weekday today is, so the plan
        // read back reports totalDays 2.0.
        val mondays = (0 until 14).map { start + it * day }
            .filter { Calendar.getInstance().apply { timeInMillis = it }.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY }
        HealthDataBase.getInstance().getWholePlanDao().insertOrUpdate(
            WholePlanEntity(start, start + 14 * day, mondays.map { DailyPlanEntity(it, 20, false) }, 20, 60.0, listOf(2), 1, false, 1140)
        )
        // Clearing the in-memory plan first makes get_whole_plan depend on what init reloads from
        // the database.
        WholePlanManager.currentWholePlan.set(null)
        WholePlanManager.init(app as App)

        // The predicate also stops on a get_whole_plan error, so a failure does not wait the full
        // 5 s. planOf then throws NoSuchElementException if no JSON reply came.
        val read = planOf(call("get_whole_plan", null) { it.startsWith("success:{") || it.startsWith("error:get_whole_plan") })
        assertEquals(start.toDouble(), read["startTime"])
        assertEquals(2.0, read["totalDays"])

        val update = mapOf("timeGoal" to 30, "exerciseDay" to listOf(2, 4))
        val updated = call("update_whole_plan", update) { it.startsWith("success:{") || it.startsWith("error:update") }
        // Splitting on dailyTimeGoal=30 yields one more piece than there are occurrences, so 4
        // means four daily entries now carry 30. That matches exercise days 2 and 4 each falling
        // twice in the 14 days.
        assertEquals(4, updated.first { it.startsWith("success:{") }.split("dailyTimeGoal=30").size - 1)
        // The stored row may lag the reply, so the test waits for the new time goal before it
        // checks the exercise days.
        waitFor { HealthDataBase.getInstance().getWholePlanDao().findByStartTime(start)?.mTimeGoal == 30 }
        assertEquals(listOf(2, 4), HealthDataBase.getInstance().getWholePlanDao().findByStartTime(start)!!.mExerciseDay)
    }

    @Test
    fun theHeightAndWeightGoalSetInFlutterAreKept() {
        assertTrue("success:null" in call("set_height", mapOf("height" to 178)) { it == "success:null" })
        assertTrue("success:null" in call("set_weight_goal", mapOf("weight_goal" to 62.5)) { it == "success:null" })
        // The defaults 0 and 60f differ from the values sent, so a call that stored nothing fails
        // these checks.
        val height: Int = runBlocking { DataStoreUtil.output(app, "key_height", 0) }
        val weightGoal: Float = runBlocking { DataStoreUtil.output(app, "key_weight_goal", 60f) }
        assertEquals(178, height)
        // A delta of 0 works because 62.5 is exact in float.
        assertEquals(62.5f, weightGoal, 0f)
    }

    // Signed in with no goal kept for today, the health API (on loopback) names today's and
    // yesterday's goals: each is kept under its own day.
    @Test
    fun eachDaysGoalFromTheServerIsKeptUnderItsDay() {
        val today = DateUtil.getStartOfDay(System.currentTimeMillis())
        // today - 1 is the last millisecond of yesterday, so its start of day is yesterday's
        // start.
        val yesterday = DateUtil.getStartOfDay(today - 1)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Each item names its day as yyyy-MM-dd and carries its numbers as strings; Locale.US
        // keeps the formatted digits ASCII.
        fun item(time: Long, steps: Int) = """{"nowDay":"${format.format(time)}","stepNumberOfCompliance":"$steps","targetCalories":"400","targetSportDuration":"45"}"""
        val body = """{"msg":"","flag":1,"ret":{"list":[${item(today, 9000)},${item(yesterday, 5000)}]}}""".toByteArray()
        // Port 0 lets the system choose a free port, which is read back from server.address to
        // build the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ifit/sports/user/base/data") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/ifit/")
        // Rebuilds the API client after the base URL property is set; the finally block clears the
        // property and rebuilds again for later tests.
        newHealthApiClient()
        // A logged-in account is set so the goal fetch is made; it is cleared again in finally.
        SeltaLioUtil.mSeltaLio = LoggedInAccount()
        try {
            runBlocking { GoalUtil.getThreeCircleGoal(System.currentTimeMillis()) }
            val dao = HealthDataBase.getInstance().getThreeCircleGoalDao()
            assertEquals(9000, dao.findById(today)?.stepNumberOfCompliance)
            assertEquals(5000, dao.findById(yesterday)?.stepNumberOfCompliance)
        } finally {
            SeltaLioUtil.mSeltaLio = null
            server.stop(0)
            System.clearProperty("healthlife.api.base_url")
            newHealthApiClient()
        }
    }
}
