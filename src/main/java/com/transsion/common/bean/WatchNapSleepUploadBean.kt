/*
 * Groups a sleep date's NapBean entries with a device id for upload.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import com.transsion.common.db.entity.NapBean
import app.common.values.Keep2

@Keep
@Keep2
data class WatchNapSleepUploadBean(
    val sleepDate: String,
    val napList: List<NapBean>,
    val did: String
)
