/*
 * Robolectric tests of SportMotionRecordListRepo's month query and type list, run against the app
 * database that HealthDataBase.getInstance opens once AppHolder holds the application. setUp
 * empties the motion, watch and extra tables. It then seeds four records: watch type 1 on 10
 * January, phone type 0 on 20 January, extra type 12 on 25 January and watch type 2 on 3 February.
 * The query's first argument is a sport type, with -1 giving every type. Its second is a time in
 * the wanted month, here midnight on the 1st.
 */
package com.transsion.module.sport.repository

import android.app.Application
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.spi.sport.ISportTodayDistSpi.SportSource
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sport history's month: the records of one month are read from the phone, watch and extra
 * tables, each as a common entity tagged with its source, and a sport type narrows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportMonthRecordsTest {

    /**
     * Months are zero-based as in Calendar, so 0 is January and 1 is February. clear() zeroes the
     * milliseconds and the unset fields, so equal arguments always give equal times in the default
     * zone.
     */
    private fun time(month: Int, day: Int, hour: Int): Long = Calendar.getInstance().apply {
        clear()
        set(2024, month, day, hour, 0, 0)
    }.timeInMillis

    @Before
    fun setUp() {
        // Must come before getInstance, which opens the database for this application.
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        val db = HealthDataBase.getInstance()
        db.getMotionRecordDao().deleteAll()
        db.getWatchSportDao().deleteAll()
        db.getExtraSportDao().deleteAll()
        // January: a watch run and a phone walk; February: a watch ride.
        db.getWatchSportDao().insertAndReturnId(
            WatchSportListEntity(time(0, 10, 8), time(0, 10, 9), 3600, 1, 5000, 8000, 400, null, "AA", openId = "")
        )
        // February's watch record, type 2 with 0 steps. It must appear only in the February query.
        db.getWatchSportDao().insertAndReturnId(
            WatchSportListEntity(time(1, 3, 8), time(1, 3, 9), 3600, 2, 0, 20000, 500, null, "AA", openId = "")
        )
        // The constructor's 0 makes this the record the type-0 query below returns.
        db.getMotionRecordDao().insert(MotionRecordEntity(0).apply {
            mStartTime = time(0, 20, 7)
            mEndTime = time(0, 20, 8)
            mDurationInSecond = 3600
            mTotalDistance = 4000
            mCalories = 200
            mStepCount = 6000
        })
        // No end time is set: the test expects the entity's end to be worked out from start and
        // duration.
        db.getExtraSportDao().insertAndReturnId(ExtraSportEntity().apply {
            startTime = time(0, 25, 18)
            duration = 1800
            calories = 90
            type = 12
        })
    }

    @Test
    fun oneMonthHoldsTheRecordsOfEverySource() = runBlocking {
        val january = SportMotionRecordListRepo.queryOneMonthData(-1, time(0, 1, 0))
            .sortedBy { it.startTime }
        assertEquals(listOf(time(0, 10, 8), time(0, 20, 7), time(0, 25, 18)), january.map { it.startTime })
        // Each record keeps the source of the table it came from: watch, phone, then extra by
        // start time.
        assertEquals(listOf(SportSource.WATCH, SportSource.MOBILE, SportSource.EXTRA), january.map { it.source })
        val run = january[0]
        assertEquals(1, run.type)
        assertEquals(5000, run.steps)
        assertEquals(8000, run.distance)
        assertEquals(400, run.calories)
        // 1800 s × 1000 = 1 800 000 ms after 18:00, so the extra record ends at 18:30.
        assertEquals(time(0, 25, 18) + 1_800_000L, january[2].endTime)

        // Type 0 leaves only the phone record of 20 January.
        val walks = SportMotionRecordListRepo.queryOneMonthData(0, time(0, 1, 0))
        assertEquals(listOf(time(0, 20, 7)), walks.map { it.startTime })
        val february = SportMotionRecordListRepo.queryOneMonthData(-1, time(1, 1, 0))
        // February holds only the type-2 watch record.
        assertEquals(listOf(2), february.map { it.type })
    }

    @Test
    fun theTypesOfAllRecordsComeAfterWalkRunAndRide() = runBlocking {
        // Each type appears once, with 0, 1 and 2 first and then 12 from the extra table.
        assertEquals(listOf(0, 1, 2, 12), SportMotionRecordListRepo.queryAllDistinctTypes())
    }
}
