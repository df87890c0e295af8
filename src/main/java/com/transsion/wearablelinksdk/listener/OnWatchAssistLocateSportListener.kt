/*
 * Single callback that forwards assisted-location workout requests from the watch as
 * TransAssistLocateSportRequest objects.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.TransAssistLocateSportRequest

interface OnWatchAssistLocateSportListener {
    /**
     * 手表上的天天快走(辅助定位)通知(请求连接，开始，停止)
     */
    fun onLocateState(request: TransAssistLocateSportRequest)
}
