/*
 * HealthReceiverTest calls HealthReceiver.onReceive directly with intents it builds itself, then
 * checks the results from outside the receiver. For the goal action, achieveGoal subscribes to
 * GoalUtil.dailyItemFlow before the broadcast and returns whatever arrives, or null when nothing
 * does. For the Kolun action, the test reads the package manager's enabled setting for
 * BootReceiver over and over until it is disabled or time runs out.
 */
package com.transsion.healthlife.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.transsion.common.utils.GoalUtil
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * HealthReceiver as the system delivers its broadcasts: a reached goal is handed to the health
 * page through GoalUtil.dailyItemFlow, and the Kolun boot broadcast turns BootReceiver off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthReceiverTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the first value dailyItemFlow emits, or null after 3000 ms. A null type is passed on
     * as-is in the Extra_TYPE extra.
     */
    private fun achieveGoal(type: String?): String? = runBlocking {
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already subscribed when onReceive runs. Otherwise a value emitted during onReceive could
        // come before the subscription and be missed.
        val emitted = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            // withTimeoutOrNull turns "nothing emitted" into null rather than an exception, and
            // anEmptyGoalTypeIsNotEmitted depends on that.
            withTimeoutOrNull(3000) { GoalUtil.dailyItemFlow.first() }
        }
        HealthReceiver().onReceive(
            context,
            Intent("com.transsion.healthlife.ACHIEVE_GOAL_ACTION").putExtra("Extra_TYPE", type)
        )
        emitted.await()
    }

    @Test
    fun aReachedStepGoalIsEmitted() {
        assertEquals("steps", achieveGoal("steps"))
    }

    @Test
    fun anEmptyGoalTypeIsNotEmitted() {
        // This passes only after the full 3 s timeout runs out.
        assertNull(achieveGoal(""))
    }

    @Test
    fun kolunBootDisablesBootReceiver() {
        HealthReceiver().onReceive(context, Intent("com.transsion.common.KOLUN_BOOT_COMPLETE_ACTION"))
        val component = ComponentName(context, BootReceiver::class.java)
        // The setting is read every 50 ms for up to 10 s, so a change made asynchronously is still
        // seen. The last value read is the one asserted, so a timeout reports the state actually
        // observed.
        var state = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            state = context.packageManager.getComponentEnabledSetting(component)
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) break
            Thread.sleep(50)
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state)
    }
}
