/*
 * Checks the queries over the per-day watch tables that find which days still need uploading, and
 * the rewriting of one day's pressure. Days before a given day are returned only when not yet
 * complete, newest first. A second write for the same day replaces the row. Each test opens the
 * database after AppHolder holds the application, and tearDown closes it.
 */
package com.transsion.common.db

import android.app.Application
import app.AppHolder
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchPressureEntity
import com.transsion.common.db.entity.WatchStepListEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The watch connections upload the days before today that are not complete yet, then mark them
// complete; these are the queries they read those days with.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchUploadSweepTest {
    private lateinit var db: HealthDataBase
    /**
     * One day in milliseconds; watch rows are keyed by whole days.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        db = HealthDataBaseInstance()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun onlyUnfinishedDaysBeforeTheDayAreSweptNewestFirst() {
        val heart = db.getWatchHeartRateListDao()
        // The boolean marks the day complete: days 8, 10 and 11 are open, and day 9 is done.
        heart.insertOrUpdate(WatchHeartRateListEntity(8 * day, listOf(60), "AA", false, 5, ""))
        heart.insertOrUpdate(WatchHeartRateListEntity(9 * day, listOf(61), "AA", true, 5, ""))
        heart.insertOrUpdate(WatchHeartRateListEntity(10 * day, listOf(62), "AA", false, 5, ""))
        heart.insertOrUpdate(WatchHeartRateListEntity(11 * day, listOf(63), "AA", false, 5, ""))
        // Day 9 is complete and day 11 is the given day itself, so days 10 and 8 remain, newest
        // first.
        assertEquals(listOf(10 * day, 8 * day), heart.findAllAfter(11 * day)!!.map { it.time })

        val steps = db.getWatchStepListDao()
        steps.insertOrUpdate(WatchStepListEntity(9 * day, "AA", listOf(100), false, "watch", ""))
        steps.insertOrUpdate(WatchStepListEntity(10 * day, "AA", listOf(200), true, "watch", ""))
        steps.insertOrUpdate(WatchStepListEntity(11 * day, "AA", listOf(300), false, "watch", ""))
        // Day 10 is complete and day 11 is the given day, which leaves only day 9.
        assertEquals(listOf(9 * day), steps.findAllSince(11 * day)!!.map { it.time })
    }

    @Test
    fun aDaysPressureIsRewrittenInPlace() {
        val dao = db.getWatchPressureDao()
        assertNull(dao.getByDate(5 * day))
        dao.insert(WatchPressureEntity(5 * day, listOf(0, 0), false, 30, ""))
        // Same day written again: the row is replaced, not added, so one complete row holding the
        // new list remains.
        dao.insert(WatchPressureEntity(5 * day, listOf(40, 0), true, 30, ""))
        assertEquals(listOf(40, 0), dao.getByDate(5 * day)!!.pressureList)
        assertEquals(listOf(true), dao.getAll().map { it.complete })
    }
}
