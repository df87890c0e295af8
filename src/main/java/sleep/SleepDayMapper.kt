package sleep

import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Calendar
import java.util.Date

/**
 * One day of the history sleep query: the sleep rows of the day that holds the date, read from
 * the FC database for [device].
 */
class SleepDayMapper(
    private val dao: SleepQuery,
    private val device: String,
    private val calendar: Calendar
) : Function<Date, Single<WatchSleepListBean>> {
    override fun apply(date: Date): Single<WatchSleepListBean> = dao.querySleepForDay(device, date, calendar)
}
