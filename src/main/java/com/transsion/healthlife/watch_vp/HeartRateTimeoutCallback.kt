/*
 * When invoked, logs a timeout for the heart rate query and answers the callback with the empty
 * default TCMultiDayHeartRate.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import unnamed.log
import watch.callback.ResponseCallback

class HeartRateTimeoutCallback(
    private val callback: ResponseCallback<TCMultiDayHeartRate>
) : () -> Unit {

    override fun invoke() {
        log("#queryHeartRateData, timeout")
        val defaultInstance = TCMultiDayHeartRate.getDefaultInstance()
        callback.onResponse(defaultInstance)
    }
}
