/*
 * Robolectric tests of SportRunningRecordRepo over the app database and a track file written with
 * PathRecorder. setUp only gives AppHolder the application and empties nothing. Each test
 * therefore inserts its rows on its own March day, so each day query meets only that test's rows.
 * getDayRecords takes 2 and a time inside the day. getRecordDetail reads a track back as lists of
 * locations. getThreeCircleData returns a pair whose first item holds the time counted per hour.
 */
package com.transsion.module.sport.repository

import android.app.Application
import android.location.Location
import app.AppHolder
import app.logging.PathRecorder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.spi.sport.ISportTodayDistSpi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar

// The day's records come from the phone and watch tables of the app's own database.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportRunningRecordRepoTest {
    private val minute = 60_000L

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    @Test
    fun aPhoneRunAndAWatchRunThatOverlapByMoreThanTenMinutesLeaveTheLongerDistance() {
        // Calendar.getInstance starts from the current time, so the milliseconds are zeroed to
        // make the start exact.
        val eight = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 2, 8, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val db = HealthDataBase.getInstance()
        // The phone run lasts 08:00 to 08:30 and covers 3000 m. The watch run lasts 08:05 to 08:40
        // and covers 4200 m, since its sixth argument is the distance. That is 25 minutes of
        // overlap.
        db.getMotionRecordDao().insert(MotionRecordEntity(1).apply {
            mStartTime = eight
            mEndTime = eight + 30 * minute
            mDurationInSecond = 1800
            mTotalDistance = 3000
        })
        db.getWatchSportDao().insertAndReturnId(
            WatchSportListEntity(eight + 5 * minute, eight + 40 * minute, 2100, 1, 4000, 4200, 250, null, "AA")
        )
        // An evening watch walk overlaps nothing and stays.
        db.getWatchSportDao().insertAndReturnId(
            WatchSportListEntity(eight + 600 * minute, eight + 620 * minute, 1200, 2, 1500, 1100, 60, null, "AA")
        )

        val records = SportRunningRecordRepo.getDayRecords(2, eight)

        // The 3000 m phone run is gone. The evening walk at 18:00, 1100 m, comes before the 08:05
        // run, so the later record is listed first here.
        assertEquals(listOf(1100, 4200), records.map { it.distance })
        // The record that survives the overlap is the watch one.
        assertEquals(ISportTodayDistSpi.SportSource.WATCH, records[1].source)
    }

    @Test
    fun aDayAskedForAtNoonEndsAtMidnight() {
        val noon = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 5, 12, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val watch = HealthDataBase.getInstance().getWatchSportDao()
        // Runs 10:00 to 10:30 on the same day as noon.
        watch.insertAndReturnId(
            WatchSportListEntity(noon - 120 * minute, noon - 90 * minute, 1800, 1, 3000, 2500, 150, null, "AA")
        )
        // the next morning's walk belongs to the next day
        watch.insertAndReturnId(
            WatchSportListEntity(noon + 20 * 60 * minute, noon + 21 * 60 * minute, 3600, 2, 5000, 3800, 200, null, "AA")
        )

        val records = SportRunningRecordRepo.getDayRecords(2, noon)

        // Only the 10:00 run remains: the day runs from its start up to the next midnight.
        assertEquals(listOf(noon - 120 * minute), records.map { it.startTime })
    }

    @Test
    fun anAfternoonTrackReadsBackWithItsOwnTimes() {
        // 11:59:56 plus eight fixes one second apart runs to 12:00:03, crossing noon.
        val eleven = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 6, 11, 59, 56)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // the file the record screen writes, a fix a second apart across noon
        val path = File(RuntimeEnvironment.getApplication().filesDir, "gpslog/filter/system_noon.txt").absolutePath
        // The path sits under gpslog/filter in filesDir, as shown in the comment above.
        val recorder = PathRecorder(path, "filter")
        for (i in 0 until 8) {
            recorder.addLocation(Location("gps").apply {
                // Each step north is 0.00003 degrees, about 3.3 m.
                latitude = 31.23 + i * 0.00003
                longitude = 121.47
                time = eleven + i * 1000L
            }, 8)
        }
        // Closed before the repo reads the file back.
        recorder.close()

        val parts = runBlocking {
            // The record carries only the track's path. The scope passed in is runBlocking's.
            SportRunningRecordRepo.getRecordDetail(
                RuntimeEnvironment.getApplication(), MotionRecordEntity(1).apply { mTrackerFilePath = path }, this
            )
        }

        val times = parts.flatten().map { it.time }
        // More than one point must come back, in ascending time order.
        assertTrue("times=$times", times.size > 1)
        assertEquals(times.sorted(), times)
        // The fixes span 0 to 7 seconds, so no time read back may stretch the track beyond 7000
        // ms.
        assertTrue("times=$times", times.last() - times.first() <= 7000L)
    }

    @Test
    fun anExtraSportWithNoDurationIsNoRecordOfTheDay() {
        val nine = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 3, 9, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val dao = HealthDataBase.getInstance().getExtraSportDao()
        // The 09:00 record has a start and a type but no duration. The 10:00 one lasts 1800 s.
        dao.insertAndReturnId(ExtraSportEntity().apply { startTime = nine; type = 1 })
        dao.insertAndReturnId(ExtraSportEntity().apply { startTime = nine + 60 * minute; duration = 1800; type = 1 })

        val records = SportRunningRecordRepo.getDayRecords(2, nine)

        // Only the 10:00 record with a duration counts for the day.
        assertEquals(listOf(nine + 60 * minute), records.map { it.startTime })
    }

    @Test
    fun aRecordWithNoDurationOrEndAddsNoTimeToItsHour() {
        val ten = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 4, 10, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // A record with only a start time, no end and no duration.
        val record = ISportTodayDistSpi.SportCommonEntity(startTime = ten)

        val times = SportRunningRecordRepo.getThreeCircleData(ten, arrayListOf(record)).first

        // Summed over every hour of the day, the record contributes 0.
        assertEquals(0, times.sum())
    }
}
