/*
 * Holds one blood oxygen reading whose date, time and value are all strings, with the value
 * defaulting to "0".
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class RemoteWatchBloodOxygenBean(
    val id:String?,
    val userId: String?,
    val bloodDate:String="",
    val bloodTime:String="",
    val bloodValue:String="0",
    val did:String?
)
