/*
 * Collects sleep records from the watch's sleep listener and replies once reading completes.
 * onSleepDataChange converts each SleepPrecisionData day and appends it to multiDaySleepDataList.
 * onReadSleepComplete then passes a SleepCompleteCallback to the guard, which builds the reply
 * from that list. Progress events are ignored.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCDailySleepData
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.veepoo.protocol.listener.data.ISleepDataListener
import com.veepoo.protocol.model.datas.SleepData
import com.veepoo.protocol.model.datas.SleepPrecisionData
import java.util.ArrayList
import unnamed.log
import util.time.CallbackGuard
import watch.callback.ResponseCallback

class SleepDataCollector(
    private val guard: CallbackGuard,
    private val callback: ResponseCallback<TCDailySleepDataList>
) : ISleepDataListener {
    /**
     * Filled by onSleepDataChange and read by SleepCompleteCallback when the reply is built.
     */
    var multiDaySleepDataList: MutableList<TCDailySleepData> = ArrayList()
    override fun onReadSleepComplete() {
        log("readSleepData#onReadSleepComplete")
        guard.guard(SleepCompleteCallback(callback, this))
    }

    override fun onSleepDataChange(day: String?, sd: SleepData?) {
        log("#readSleepData#onSleepDataChange, day: $day, sleepData: $sd")
        // Plain SleepData and null are skipped, and only precision data is converted. A null
        // conversion result is dropped, so that day is missing from the reply.
        if (sd is SleepPrecisionData) {
            val sleepData = DataConvert.convertSleepData(day, sd)
            sleepData?.also {
                multiDaySleepDataList.add(sleepData)
            }
        }
    }

    override fun onSleepProgress(progress: Float) {
    }

    override fun onSleepProgressDetail(day: String, progress: Int) {
    }
}
