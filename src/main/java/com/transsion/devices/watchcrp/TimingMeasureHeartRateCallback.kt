/*
 * Stores the watch's timed heart-rate interval in a caller-owned IntRef, sets featureMap[4] from
 * it, and cancels the caller's Job.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class TimingMeasureHeartRateCallback(
    val connection: CrpWatchConnection,
    val interval: Ref.IntRef,
    val continuationRef: Ref.ObjectRef<Job?>,
) : CRPDeviceTimingMeasureHeartRateCallback {

    override fun onTimingMeasure(interval: Int) {
        LogUtil.logInfo("${connection.logTag}, queryTimingMeasureHeartRateState() interval = $interval")
        // The parameter shadows the field, hence this.interval. An interval of 0 makes
        // featureMap[4] false, and any other value, such as 10, makes it true.
        this.interval.element = interval
        connection.featureMap[4] = this.interval.element != 0
        // 恢复协程
        continuationRef.element?.cancel(null)
    }
}
