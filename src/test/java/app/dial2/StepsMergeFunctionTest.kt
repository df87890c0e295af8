/*
 * Checks how a realtime step total is merged into a saved day of 24 hourly counts that sum to 800:
 * only a shortfall is added, and it goes to the hour the clock showed when the test object was
 * made.
 */
package app.dial2

import com.transsion.wearablelinksdk.bean.WatchStepBean
import melritec.model.TotalSteps
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** Today's realtime step total merged into the saved hourly steps of the FC watch. */
class StepsMergeFunctionTest {

    private val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    private fun savedDay(): WatchStepBean {
        val steps = IntArray(24)
        steps[0] = 300
        steps[23] = 500
        return WatchStepBean(0L, steps)
    }

    @Test
    fun stepsNotYetInTheHoursGoToTheCurrentHour() {
        // 1000 minus the saved 800 leaves 200, which all lands in the current hour, so the whole
        // day then sums to the total.
        val merged = StepsMergeFunction(savedDay()).apply(TotalSteps(1000))

        assertEquals(1000, merged.stepsArray.sum())
        assertEquals(savedDay().stepsArray[hour] + 200, merged.stepsArray[hour])
    }

    @Test
    fun aTotalBelowTheHoursAddsNothing() {
        val merged = StepsMergeFunction(savedDay()).apply(TotalSteps(700))

        assertArrayEquals(savedDay().stepsArray, merged.stepsArray)
    }
}
