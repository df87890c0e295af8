/*
 * Pins getPace on two inputs: an ordinary distance and time, and a zero distance, which must give
 * 0.
 */
package com.transsion.module.sport.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A phone workout's pace, seconds per kilometre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportPaceTest {
    @Test
    fun paceIsTheTimeForOneKilometreAndZeroWithoutDistance() {
        // Worked: 300 scaled by 1000 / 500 gives 600.
        assertEquals(600, getPace(500f, 300))
        assertEquals(0, getPace(0f, 10))
    }
}
