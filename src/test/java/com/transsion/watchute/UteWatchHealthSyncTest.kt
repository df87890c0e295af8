/*
 * Each test connects a watch, hands one kind of record list to a listener on the shared callback
 * registry, then polls the matching table until the row appears. Storing may finish after the
 * listener call returns, so await() keeps idling the main looper between reads. Dates and minutes
 * for lookups are parsed with the same patterns the records were built with, in the default time
 * zone.
 */
package com.transsion.watchute

import android.app.Application
import android.os.Looper
import callbacks.CallbackRegistry
import com.transsion.common.db.HealthDataBase
import models.BloodOxygenEntity
import models.HeartRateEntity
import models.HeartRateInfo
import models.SleepDay
import models.SleepItem
import models.SportItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A connected UTE watch's heart-rate, sleep, SpO2 and sport records, as the SDK's parser hands them
 * to the listeners the connection registers, are stored in the database: heart rate as one day of
 * 144 ten-minute slots (a day with only unplaceable readings is not stored), sleep as one day whose
 * items carry the app's sleep states, SpO2 readings in the valid range by their minute (a record
 * with an unreadable time is skipped, the others still stored), sports of the types the app knows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UteWatchHealthSyncTest {
    private val mac = "AA:BB:CC:DD:EE:36"
    /**
     * Builds the day keys for lookups from the same yyyyMMdd strings the records carry.
     */
    private val day = SimpleDateFormat("yyyyMMdd", Locale.US)

    @Before
    fun setUp() {
        phoneWithBluetoothOn()
    }

    private fun connect() {
        connectedUteWatch(mac)
    }

    /**
     * Reads first, then idles and sleeps 20 ms; returns the first non-null value and fails after 5
     * s.
     */
    private fun <T> await(what: String, read: () -> T?): T {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun heartRateReadingsAreStoredInTenMinuteSlotsPerDay() {
        connect()
        fun reading(date: String, minute: Int, rate: Int) = HeartRateEntity().apply {
            calendar = date; minuteOfDay = minute; heartRate = rate
        }

        // Minute 600 lands in slot 59 and minute 1440 in slot 143, so a slot is minute / 10 - 1;
        // minute 5 has no slot and its 99 is dropped.
        CallbackRegistry.getInstance().onHeartRateSyncSuccess(
            listOf(
                reading("20210314", 600, 72),
                reading("20210314", 1440, 80),
                reading("20210314", 5, 99),
                // a day whose only reading lies before the first slot
                reading("20210315", 5, 66),
            )
        )

        val dao = HealthDataBase.getInstance().getWatchHeartRateListDao()
        val stored = await("the heart-rate day") { dao.findByStartTime(day.parse("20210314")!!.time) }
        assertEquals(144, stored.heartRateList.size)
        assertEquals(72, stored.heartRateList[59])
        assertEquals(80, stored.heartRateList[143])
        // 72 + 80 = 152, which shows the reading at minute 5 was not stored anywhere in the day.
        assertEquals(152, stored.heartRateList.sum())
        assertTrue(stored.complete)
        assertEquals(mac, stored.mac)
        // The 15th held only an unplaceable reading, so no day row exists for it.
        assertNull(dao.findByStartTime(day.parse("20210315")!!.time))
    }

    @Test
    fun sleepItemsAreStoredWithTheAppsSleepStates() {
        connect()
        fun item(start: Int, type: Int) = SleepItem().apply {
            startTime = start; endTime = start + 30; duration = 30; sleepType = type
        }
        val night = SleepDay().apply {
            calendar = "20210316"
            // Items run from 23:00 past midnight to 01:00; watch states 1, 2, 4, 3 map to app
            // states 2, 1, 3, 0.
            sleepDetails = listOf(item(1380, 1), item(1410, 2), item(30, 4), item(60, 3))
        }

        CallbackRegistry.getInstance().gpsListener.onSleepSyncSuccess(mutableListOf(night))

        val dao = HealthDataBase.getInstance().getWatchSleepListDao()
        val stored = await("the sleep day") { dao.getByTime(day.parse("20210316")!!.time) }
        assertEquals(listOf(2, 1, 3, 0), stored.sleepList.map { it.type })
        // Start minutes are stored as given, with no shift across midnight.
        assertEquals(listOf(1380, 1410, 30, 60), stored.sleepList.map { it.startTime })
        assertEquals(mac, stored.mac)
    }

    @Test
    fun aSleepSyncWithNoListIsIgnored() {
        connect()
        // Passes as long as a null list throws nothing.
        CallbackRegistry.getInstance().gpsListener.onSleepSyncSuccess(null)
    }

    @Test
    fun spo2ReadingsInTheValidRangeAreStoredAndAnUnreadableRecordIsSkipped() {
        connect()
        fun reading(at: String, value: Int) = BloodOxygenEntity().apply { calendar = at; oxygenValue = value }
        val minute = SimpleDateFormat("yyyyMMddHHmm", Locale.US)

        // The unparseable time is skipped, 97 is stored, and 40 lies outside the valid range.
        CallbackRegistry.getInstance().infoListener.onOxygenSyncSuccess(
            mutableListOf(reading("not a time", 95), reading("202103170830", 97), reading("202103170900", 40))
        )

        val dao = HealthDataBase.getInstance().getWatchBloodOxygenDao()
        // Rows are looked up by the reading's minute in epoch milliseconds.
        val stored = await("the SpO2 reading") { dao.findByTime(minute.parse("202103170830")!!.time) }
        assertEquals(97, stored.bloodOxygen)
        assertEquals(mac, stored.mac)
        // The out-of-range 40 left no row, though its time was readable.
        assertNull(dao.findByTime(minute.parse("202103170900")!!.time))
    }

    @Test
    fun sportsOfKnownTypesAreStoredWithTheAppsType() {
        connect()
        fun sport(type: Int, start: String, end: String) = SportItem().apply {
            sportsType = type; startDateTime = start; endDateTime = end
            duration = 1800; steps = 4200; distance = 3210.9f; calories = 250.7f
            heartRateInfoList = listOf(HeartRateInfo().apply { heartRate = 120 }, HeartRateInfo().apply { heartRate = 131 })
        }
        val minute = SimpleDateFormat("yyyyMMddHHmm", Locale.US)

        // Watch type 4 is stored as app type 7; watch type 6 has no mapping.
        CallbackRegistry.getInstance().realtimeListener.onMultiSportsSyncSuccess(
            mutableListOf(sport(6, "202103180700", "202103180730"), sport(4, "202103180800", "202103180830"))
        )

        val dao = HealthDataBase.getInstance().getWatchSportDao()
        val run = await("the sport record") { dao.findByTime(minute.parse("202103180800")!!.time) }
        assertEquals(7, run.type)
        assertEquals(minute.parse("202103180830")!!.time, run.endTime)
        assertEquals(4200, run.steps)
        // 3210.9 becomes 3210 and 250.7 becomes 250, so fractions are cut off, not rounded.
        assertEquals(3210, run.distance)
        assertEquals(250, run.calories)
        assertEquals(listOf(120, 131), run.heartRateList)
        assertEquals(mac, run.mac)
        // watch type 6 has no app type
        assertNull(dao.findByTime(minute.parse("202103180700")!!.time))
    }
}
