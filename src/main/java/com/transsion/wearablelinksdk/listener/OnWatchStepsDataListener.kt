package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchStepBean

/** 手表步数回调 */
interface OnWatchStepsDataListener {
    /**
     * 当前步数
     */
    fun onTodayStepsData(bean: WatchStepBean)

    /**
     * 历史步数
     */
    fun onHistoryStepsData(data: List<WatchStepBean>)
}
