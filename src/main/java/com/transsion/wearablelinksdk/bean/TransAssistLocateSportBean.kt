/*
 * One assisted-location fix: coordinates plus the signal quality and source behind it.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class TransAssistLocateSportBean(
    var latitude:Double,
    var longitude:Double,
    var signalQuality:TransLocationSignalQuality,
    var locationSource:TransLocationSource
)
