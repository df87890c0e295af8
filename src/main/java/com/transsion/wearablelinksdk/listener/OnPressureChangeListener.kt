/*
 * Stress callbacks: live values from 0 to 100 while measuring, a result in the same range, an
 * optional error, and today's and history beans.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchPressureBean

/**
 * Only onMeasureError has an empty default body, so an implementer that ignores errors need not
 * override it.
 */
interface OnPressureChangeListener {
    /**
     * 压力数据回调
     */

    /**
     * 测量过程 压力值 0-100
     */
    fun onMeasuring(value: Int)

    /**
     * 测量结果 压力值 0-100
     */
    fun onMeasureComplete(value: Int)

    /**
     * 测量错误
     */
    fun onMeasureError(state: MeasureState) {}

    /**
     * 当前压力
     */
    fun onTodayPressureData(bean: WatchPressureBean)

    /**
     * 历史压力数据
     */
    fun onHistoryPressureData(data: List<WatchPressureBean>)
}
