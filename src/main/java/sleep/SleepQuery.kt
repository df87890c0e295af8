/*
 * Room DAO for sleep records. querySleepForDay computes a day's start and end with CalendarUtils
 * and fetches that device's rows in range. It then maps the list with a DaySleepMapper built from
 * the day start.
 */
package sleep

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date
import galdavia.CalendarUtils

/**
 * 睡眠数据库查询 DAO
 */
@Dao
abstract class SleepQuery {

    /**
     * 查询指定设备在 date 当天起止时间范围内的睡眠数据。
     */
    fun querySleepForDay(
        device: String,
        date: Date,
        calendar: Calendar,
    ): Single<WatchSleepListBean> {
        val start = CalendarUtils.dayStart(calendar, date, 0).time
        val end = CalendarUtils.dayEnd(calendar, date).time
        return querySleepRange(start, end, device).map(DaySleepMapper(start))
    }

    @Insert
    abstract fun insertAll(items: List<FcSleepEntity>): Completable

    /**
     * Filters on the date column, inclusive at both ends, and orders rows by start time.
     */
    @Query("SELECT * FROM FcSleepEntity WHERE device = :device AND date BETWEEN :start AND :end ORDER BY start")
    abstract fun querySleepRange(
        start: Long,
        end: Long,
        device: String,
    ): Single<List<FcSleepEntity>>

    class Bounds(val low: Int, val high: Int)
}
