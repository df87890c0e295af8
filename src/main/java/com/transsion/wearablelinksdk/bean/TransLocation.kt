package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

/**
 * @desction：定位相关信息数据体
 */
@Keep
data class TransLocation(
    var latitude:Double,
    var longitude:Double
)
