package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

/**
 * @desction：辅助定位（携动定位）的状态bean
 */
@Keep
data class TransAssistLocateSportState(
    var state:AssistLocateSportState,
    var errorCode:AssistLocateSportErrorCode
)
