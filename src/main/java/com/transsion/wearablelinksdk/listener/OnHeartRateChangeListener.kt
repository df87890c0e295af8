package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchHeartRateBean

/** 手表心率回调 */
interface OnHeartRateChangeListener {
    /**
     * 心率回调
     */

    /**
     * 测量过程 心率值 0-100
     */
    fun onMeasuring(value: Int)

    /**
     * 测量结果 心率值 40~180
     */
    fun onMeasureComplete(value: Int)

    /**
     * 测量错误
     */
    fun onMeasureError(state: MeasureState) {}

    /**
     * 当前心率数据
     */
    fun onTodayHeartRateData(bean: WatchHeartRateBean)

    /**
     * 历史心率数据
     */
    fun onHistoryHeartRateData(data: List<WatchHeartRateBean>)
}
