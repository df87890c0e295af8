/*
 * Refills the id list from a training history reply, then hands control to queryDetail, which is
 * called even when no id qualifies.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo

// 历史训练回调：收集有效的训练 id 后开始查询详情
class SportHistoryTrainingChange(
    private val mutableList: MutableList<Int>,
    private val queryDetail: () -> Unit
) : ((List<CRPHistoryTrainingInfo>) -> Unit) {
    override fun invoke(trainingList: List<CRPHistoryTrainingInfo>) {
        // Ids left from an earlier reply are discarded first.
        mutableList.clear()
        for (info in trainingList) {
            if (info.startTime>1000) mutableList.add(info.id)
        }
        queryDetail()
    }
}
