package sleep

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.transsion.wearablelinksdk.bean.WatchStepBean
import galdavia.CalendarUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date

/**
 * 步数 DAO of the FC database: a synced record replaces the one with the same device and time.
 */
@Dao
abstract class StepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<FcStepEntity>): Completable

    @Query("SELECT * FROM FcStepEntity WHERE device = :device AND timestamp BETWEEN :start AND :end ORDER BY timestamp")
    abstract fun queryRange(start: Long, end: Long, device: String): Single<List<FcStepEntity>>

    /**
     * The day that holds date as 24 hourly step sums (index = hour of day), the form
     * StepsMergeFunction tops up with the realtime total.
     */
    fun queryDay(device: String, date: Date, calendar: Calendar): Single<WatchStepBean> {
        val start = CalendarUtils.dayStart(calendar, date, 0).time
        val end = CalendarUtils.dayEnd(calendar, date).time
        return queryRange(start, end, device).map { rows ->
            val hours = IntArray(24)
            val cal = Calendar.getInstance()
            for (row in rows) {
                cal.timeInMillis = row.timestamp
                hours[cal.get(Calendar.HOUR_OF_DAY)] += row.steps
            }
            WatchStepBean(start, hours)
        }
    }
}
