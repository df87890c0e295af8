/*
 * Mutable holder pairing an AssistLocateSportAction state with a time and sport type.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class WatchSportStateBean(
    var state: AssistLocateSportAction,
    var time: Long,
    var sportType: Int
)
