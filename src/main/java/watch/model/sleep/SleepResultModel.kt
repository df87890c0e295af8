/*
 * Bundles a query time with its sleep records and a flag marking nap results.
 */
package watch.model.sleep

import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.wearablelinksdk.bean.WatchSleepListBean

data class SleepResultModel(
    val queryTime: TCCommonQueryTime,
    val sleepList: List<WatchSleepListBean>,
    val isNap: Boolean)
