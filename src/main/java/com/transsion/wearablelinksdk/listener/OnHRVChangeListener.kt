/*
 * HRV callbacks: live values while measuring, a final value, an optional error, and today's bean
 * plus a history list.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchHRVBean

/**
 * Only onMeasureError has an empty default body; the other four methods must be overridden.
 */
interface OnHRVChangeListener {
    /**
     * hrv数据回调
     */

    /**
     * 测量过程 HRV值
     */
    fun onMeasuring(value: Int)

    /**
     * 测量结果 HRV值
     */
    fun onMeasureComplete(value: Int)

    /**
     * 测量错误
     */
    fun onMeasureError(state: MeasureState) {}

    /**
     * 当前HRV数据
     */
    fun onTodayHRVData(bean: WatchHRVBean)

    /**
     * 历史HRV数据
     */
    fun onHistoryHRVData(data: List<WatchHRVBean>)
}
