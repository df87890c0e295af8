package sleep

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import galdavia.CalendarUtils
import java.util.Calendar
import java.util.Date

/**
 * 心率 DAO of the FC database: a synced sample replaces the one with the same device and time.
 */
@Dao
abstract class HeartRateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<FcHeartRateEntity>): Completable

    @Query("SELECT * FROM FcHeartRateEntity WHERE device = :device AND timestamp BETWEEN :start AND :end ORDER BY timestamp")
    abstract fun queryRange(start: Long, end: Long, device: String): Single<List<FcHeartRateEntity>>

    /**
     * The day that holds date as 288 five-minute slots, the 24-hour monitor's interval (0x0005 in
     * send24hHeartRateSwitchState); a slot keeps its last sample, a slot without one is 0.
     */
    fun queryDay(device: String, date: Date, calendar: Calendar): Single<WatchHeartRateBean> {
        val start = CalendarUtils.dayStart(calendar, date, 0).time
        val end = CalendarUtils.dayEnd(calendar, date).time
        return queryRange(start, end, device).map { rows ->
            val slots = IntArray(288)
            for (row in rows) {
                val slot = ((row.timestamp - start) / 300_000L).toInt()
                if (slot in slots.indices) slots[slot] = row.heartRate
            }
            WatchHeartRateBean(Date(start), 5, slots.toList())
        }
    }
}
