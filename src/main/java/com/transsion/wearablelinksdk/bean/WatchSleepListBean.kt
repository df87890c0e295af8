/*
 * Pairs a date with its list of SleepBean entries; both fields are reassignable.
 */
package com.transsion.wearablelinksdk.bean

import java.util.Date

data class WatchSleepListBean(
    var date: Date,
    var sleepList: List<SleepBean>,
)
