package sleep

import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import io.reactivex.rxjava3.functions.Function

/** The stored blood-oxygen rows as the listener's beans, each with its time and value. */
object OxygenBeansMapper : Function<List<FcOxygenEntity>, List<WatchBloodOxygenBean>> {
    override fun apply(rows: List<FcOxygenEntity>): List<WatchBloodOxygenBean> =
        rows.map { WatchBloodOxygenBean(it.timestamp, it.oxygen) }
}
