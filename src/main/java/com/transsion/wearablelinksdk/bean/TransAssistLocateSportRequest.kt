/*
 * Requests an assisted-location action with an update interval and a free-form config map.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class TransAssistLocateSportRequest(
    var action:TransAssistLocateSportAction,
    var updateinterval:Int,
    var configs:Map<String, Any>
)
