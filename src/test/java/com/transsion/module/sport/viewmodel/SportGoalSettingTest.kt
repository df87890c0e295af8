/*
 * Tests SportGoalSettingViewModel. It first checks that roundGoal clamps values above and below
 * the range returned by SportThresholds.getRange for goal type 0 and mode 1. It then saves a goal
 * of 10 and polls SportGoalSettingsRepo.readFromDisk for mode 1 until the entry appears.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import android.os.Looper
import app.AppHolder
import app.goal.config.SportThresholds
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.repository.SportGoalSettingsRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A phone workout's goal: the goal screen keeps a distance goal inside the range of the workout's
 * type and saves it under that type, where the workout reads it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportGoalSettingTest {

    @Test
    fun aRunDistanceGoalIsClampedAndSavedForTheRun() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the view model is built, for code that reads the application through
        // AppHolder.
        AppHolder.sApplication = app
        val viewModel = SportGoalSettingViewModel(app)
        // The mode 1 set here is the motion type that the saved entity and the readFromDisk key
        // both use.
        viewModel.setMode(1)
        viewModel.goalType.value = 0
        // The range is taken for goal type 0 and mode 1, the same pair the view model was given.
        val range = SportThresholds.getRange(0, 1)
        // Any value above the range comes back as max. For example, max + 100 gives max.
        assertEquals(range.max, viewModel.roundGoal(viewModel, range.max + 100f))
        // 0 lies below the range, so it comes back as min.
        assertEquals(range.min, viewModel.roundGoal(viewModel, 0f))

        viewModel.goalValue.value = 10f
        // The save finishes asynchronously, so the result is read from disk in a polling loop.
        viewModel.save()
        val saved: GoalSettingEntity? = runBlocking {
            var read: GoalSettingEntity? = null
            // Up to 50 tries 100 ms apart, about 5 seconds. Each try runs queued main-looper work
            // first.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                read = SportGoalSettingsRepo.readFromDisk(app, 1)
                // Leaves runBlocking with the first non-null read. After 50 misses, the null goes
                // on to assertNotNull.
                if (read != null) return@runBlocking read
                delay(100)
            }
            read
        }
        assertNotNull(saved)
        assertEquals(0, saved!!.type)
        assertEquals(10f, saved.value)
        assertEquals(1, saved.motiontype)
    }
}
