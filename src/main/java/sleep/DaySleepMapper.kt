package sleep

import com.transsion.wearablelinksdk.bean.SleepBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import io.reactivex.rxjava3.functions.Function
import java.util.Date

/**
 * One day's sleep rows as the listener's bean: the day starts at [start], each row becomes a
 * SleepBean with its minutes and the watch's status.
 */
class DaySleepMapper(private val start: Long) : Function<List<FcSleepEntity>, WatchSleepListBean> {
    override fun apply(rows: List<FcSleepEntity>): WatchSleepListBean {
        val list = rows.map { SleepBean(it.start, it.end, ((it.end - it.start) / 60000L).toInt(), it.status) }
        return WatchSleepListBean(Date(start), list)
    }
}
