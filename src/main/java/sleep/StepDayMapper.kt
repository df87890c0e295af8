package sleep

import com.transsion.wearablelinksdk.bean.WatchStepBean
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Calendar
import java.util.Date

/**
 * One day of the history steps query: the day that holds the date, read from the FC database as
 * 24 hourly sums for [device].
 */
class StepDayMapper(
    private val dao: StepDao,
    private val device: String,
    private val calendar: Calendar
) : Function<Date, Single<WatchStepBean>> {
    override fun apply(date: Date): Single<WatchStepBean> = dao.queryDay(device, date, calendar)
}
