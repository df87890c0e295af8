/*
 * Answers a blood oxygen request with the empty default list when invoked, as a no-argument
 * function that a guard can run.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import watch.callback.ResponseCallback

class BloodOxygenTimeoutCallback(
    private val callback: ResponseCallback<TCBloodOxygenList>
) : () -> Unit {

    override fun invoke() {
        callback.onResponse(TCBloodOxygenList.getDefaultInstance())
    }
}
