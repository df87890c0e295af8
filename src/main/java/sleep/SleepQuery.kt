package sleep

import androidx.room.Dao
import androidx.room.I_2
import androidx.room.z_2
import io.reactivex.rxjava3.internal.operators.completable.f_2
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.i_2
import java.util.ArrayList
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
    ): i_2 {
        // Bounds are epoch millis for the calendar day that holds date. The same start value is
        // handed to the mapper.
        val start = CalendarUtils.dayStart(calendar, date, 0).time
        val end = CalendarUtils.dayEnd(calendar, date).time
        return querySleepRange(start, end, device).g(DaySleepMapper(start))
    }

    @z_2
    abstract fun insertAll(items: ArrayList<FcSleepEntity>): f_2

    @I_2
    abstract fun querySleepRange(
        start: Long,
        end: Long,
        device: String,
    ): SingleCreate<List<FcSleepEntity>>

    class Bounds(val low: Int, val high: Int)
}
