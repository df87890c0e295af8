/*
 * Checks the FC watch history database on its own. Each test writes step, sleep, heart-rate or
 * oxygen rows for two devices across two days, then reads one device's day or time span back and
 * expects only the matching rows. Every timestamp comes from at(), so equal arguments give equal
 * keys.
 */
package sleep

import androidx.room.Room
import com.pritezo.melritec.sdk.cache.FcDatabase
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/**
 * The FC watch's history store: FcDatabase opened the way FcWatchDevice opens it, rows written
 * through its DAOs as the sync mappers write them, and read back per day for the listeners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FcDatabaseTest {

    private lateinit var database: FcDatabase

    @Before
    fun open() {
        // A named database, not an in-memory one, is built for each test and closed again in
        // close().
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), FcDatabase::class.java, "adapter-fc-db").build()
    }

    @After
    fun close() {
        database.close()
    }

    /**
     * Returns the millis for the given day, hour and minute of one fixed month in the default time
     * zone. Seconds and milliseconds are zeroed so that two calls with the same arguments match
     * exactly, which the replacing insert in the step test needs.
     */
    private fun at(day: Int, hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(2026, Calendar.DECEMBER, day, hour, minute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    @Test
    fun syncedStepsReadBackAsTheDaysHours() {
        val dao = database.getStepDao()
        dao.insert(
            listOf(
                FcStepEntity("AA:01", at(14, 9, 10), 100, 0.1f, 5f),
                FcStepEntity("AA:01", at(14, 9, 20), 50, 0.05f, 2f),
                FcStepEntity("AA:01", at(14, 13, 0), 70, 0.07f, 3f),
                FcStepEntity("BB:02", at(14, 9, 10), 999, 1f, 40f),
                FcStepEntity("AA:01", at(13, 9, 10), 500, 0.5f, 20f),
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()
        // the next sync brings the 9:20 record again, now with 60 steps: it replaces the first
        dao.insert(listOf(FcStepEntity("AA:01", at(14, 9, 20), 60, 0.06f, 2f)))
            .subscribeOn(Schedulers.io()).blockingAwait()

        // Asks for the day that holds 18:00 on day 14, so the bean should be keyed to that day's
        // midnight.
        val bean = dao.queryDay("AA:01", Date(at(14, 18, 0)), Calendar.getInstance())
            .subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(at(14, 0, 0), bean.date)
        assertEquals(24, bean.stepsArray.size)
        // Hour 9 holds 100 plus the replacing 60, not 50; BB:02's 999 and day 13's 500 stay out.
        assertEquals(160, bean.stepsArray[9])
        assertEquals(70, bean.stepsArray[13])
        // 160 + 70 = 230, so no other hour holds any steps.
        assertEquals(230, bean.stepsArray.sum())
    }

    @Test
    fun sleepRowsGetTheirOwnIdsAndReadBackForTheirDay() {
        val dao = database.getDataDao()
        val night = at(14, 0, 0)
        // the sync mapper writes every sleep item with id 0; the table numbers them
        dao.insertAll(
            listOf(
                FcSleepEntity(0, "AA:01", night, at(14, 1, 0), at(14, 2, 30), 1),
                FcSleepEntity(0, "AA:01", night, at(14, 2, 30), at(14, 3, 0), 2),
                FcSleepEntity(0, "AA:01", at(13, 0, 0), at(13, 1, 0), at(13, 5, 0), 1),
                FcSleepEntity(0, "BB:02", night, at(14, 1, 0), at(14, 6, 0), 2),
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()

        // Only AA:01's two rows on day 14 are expected back; the rows for day 13 and for BB:02 are
        // left out.
        val rows = dao.querySleepRange(at(14, 0, 0), at(14, 23, 59), "AA:01").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(2, rows.size)
        // Two distinct ids show that the table gave each row its own id, although every row was
        // written with 0.
        assertEquals(2, rows.map { it.id }.toSet().size)

        val bean = dao.querySleepForDay("AA:01", Date(at(14, 12, 0)), Calendar.getInstance())
            .subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(Date(night), bean.date)
        // Each total is the minutes from start to end: 1:00 to 2:30 is 90 and 2:30 to 3:00 is 30,
        // listed in start order.
        assertEquals(listOf(90, 30), bean.sleepList.map { it.totalTime })
        assertEquals(listOf(1, 2), bean.sleepList.map { it.type })
    }

    @Test
    fun heartRateAndOxygenRangesKeepToTheirDeviceAndSpan() {
        database.getHeartRateDao().insert(
            listOf(
                FcHeartRateEntity("AA:01", at(14, 8, 0), 72),
                FcHeartRateEntity("AA:01", at(14, 8, 10), 75),
                FcHeartRateEntity("BB:02", at(14, 8, 0), 90),
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()
        database.getOxygenDao().insert(
            listOf(
                FcOxygenEntity("AA:01", at(8, 8, 0), 97),
                FcOxygenEntity("AA:01", at(14, 8, 0), 98),
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()

        val rates = database.getHeartRateDao().queryRange(at(14, 0, 0), at(14, 23, 0), "AA:01")
            .subscribeOn(Schedulers.io()).blockingGet()
        // BB:02's 90 at the same time is excluded, and both AA:01 readings come back in time
        // order.
        assertEquals(listOf(72, 75), rates.map { it.heartRate })
        // the last seven days, as queryHistoryBloodOxygen asks for them
        val oxygen = database.getOxygenDao().queryRange(at(8, 0, 0) + 24 * 3600_000L, at(14, 23, 0), "AA:01")
            .subscribeOn(Schedulers.io()).blockingGet()
        // The span starts one day after day 8's midnight, so day 8's 97 at 8:00 falls outside it
        // and only day 14's 98 is returned.
        assertEquals(listOf(98), oxygen.map { it.oxygen })
    }
}
