/*
 * Groups a list of SleepBean entities under one date string and a non-null device id.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep
import com.transsion.common.db.entity.SleepBean

@Keep
@Keep2
data class WatchSleepUploadBean(
    val sleepDate: String,
    val sleepList: MutableList<SleepBean>,
    val did: String,
)
