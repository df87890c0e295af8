/*
 * Groups a list of BloodOxygenData entries under one date string, and neither field may be null.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class RemoteWatchBloodUploadBean(
    val bloodOxygenDate:String,
    val bloodOxygenData:List<BloodOxygenData>
)
