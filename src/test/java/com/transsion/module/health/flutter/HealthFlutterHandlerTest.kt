/*
 * Calls HealthFlutterHandler.onMethodCall directly with create_whole_plan arguments, a recording
 * Reply and a channel on a fresh DartExecutor's messenger. It then idles the main looper so that
 * posted replies arrive. One test leaves out exerciseDay and expects only the error. The other
 * checks that the plan WholePlanManager now holds has six days, all on the requested weekdays.
 */
package com.transsion.module.health.flutter

import android.app.Application
import android.os.Looper
import com.transsion.module.health.global.WholePlanManager
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.util.Calendar
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The health channel's create_whole_plan as Dart calls it: without exerciseDay the call is refused
 * with the handler's error and no plan is made; with exerciseDay [2,4,6] the 14-day plan holds
 * those six days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthFlutterHandlerTest {

    /**
     * Records the last error code and success value. success starts as the marker "none", so a
     * test can tell no success reply apart from a success carrying null.
     */
    private class Reply : MethodChannel.Result {
        var errorCode: String? = null
        var success: Any? = "none"
        override fun success(result: Any?) { success = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { this.errorCode = errorCode }
        override fun notImplemented() {}
    }

    @Test
    fun createWholePlanWithoutExerciseDayIsRefused() {
        val reply = Reply()
        val args = mapOf(
            "timeGoal" to 30, "isRemind" to false, "goalType" to 1,
            "remindTime" to 1140, "weightGoal" to 60.0
        )
        HealthFlutterHandler().onMethodCall(
            MethodCall("create_whole_plan", args), reply, RuntimeEnvironment.getApplication(),
            MethodChannel(DartExecutor().binaryMessenger, "health")
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("create_whole_plan error", reply.errorCode)
        // success still being "none" shows that no success reply came along with the error.
        assertEquals("none", reply.success)
    }

    @Test
    fun createWholePlanBuildsTheTwoWeeksOnTheExerciseDays() {
        val reply = Reply()
        val args = mapOf(
            "timeGoal" to 30, "exerciseDay" to listOf(2, 4, 6), "isRemind" to false, "goalType" to 1,
            "remindTime" to 1140, "weightGoal" to 60.0
        )
        HealthFlutterHandler().onMethodCall(
            MethodCall("create_whole_plan", args), reply, RuntimeEnvironment.getApplication(),
            MethodChannel(DartExecutor().binaryMessenger, "health")
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, reply.errorCode)
        // as? yields null for anything that is not a String, which assertNotNull rejects.
        assertNotNull(reply.success as? String)
        // The plan is read from WholePlanManager rather than from the reply.
        val days = WholePlanManager.getWholePlan(0L)!!.mPlanDayList!!
        // 2, 4 and 6 are compared as Calendar.DAY_OF_WEEK values; each falls twice in 14 days,
        // giving 6 days.
        assertEquals(6, days.size)
        for (day in days) {
            val calendar = Calendar.getInstance().apply { timeInMillis = day.date }
            assertEquals(true, calendar.get(Calendar.DAY_OF_WEEK) in listOf(2, 4, 6))
        }
    }
}
