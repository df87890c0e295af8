/*
 * Blood-oxygen callbacks: live values while measuring, then either a final bean or a MeasureState
 * error, plus a list of history records.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean

/**
 * None of the four methods has a default body, so an implementer must override all of them,
 * including the error callback.
 */
interface OnBloodOxygenChangeListener {
    /**
     * 血氧数据
     */

    /**
     * 测量过程 血氧值 0-100
     */
    fun onMeasuring(value: Int)

    /**
     * 测量结果 血氧值
     */
    fun onMeasureComplete(bean: WatchBloodOxygenBean)

    /**
     * 测量错误
     */
    fun onMeasureError(code: MeasureState)

    /**
     * 历史数据
     */
    fun onHistoryOxygenData(data: List<WatchBloodOxygenBean>)
}
