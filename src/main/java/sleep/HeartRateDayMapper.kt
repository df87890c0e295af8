package sleep

import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Calendar
import java.util.Date

/**
 * One day of the history heart-rate query: the day that holds the date, read from the FC database
 * for [device].
 */
class HeartRateDayMapper(
    private val dao: HeartRateDao,
    private val device: String,
    private val calendar: Calendar
) : Function<Date, Single<WatchHeartRateBean>> {
    override fun apply(date: Date): Single<WatchHeartRateBean> = dao.queryDay(device, date, calendar)
}
