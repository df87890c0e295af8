/*
 * Callback that receives one date's categorized step history as a single WatchStepBean.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchStepBean

interface IOnHistoryStepsCategoryListener {

    /**
     * 某一日期的历史分类数据
     */
    fun onHistorySteps(steps: WatchStepBean)
}
