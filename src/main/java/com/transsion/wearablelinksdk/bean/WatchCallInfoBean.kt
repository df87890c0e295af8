package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

/**
 * A call reminder for the watch: whether reminding is on, the call action (1 incoming, 2 missed,
 * 3 call, 0 otherwise), the contact text, the caller's name and number.
 */
@Keep
data class WatchCallInfoBean(
    var enable: Boolean,
    var action: Int,
    var contactInfo: String,
    var name: String,
    var phoneNum: String
)
