/*
 * Records one pace point by index, with its time cost and location.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class PaceBean(
    var index:Int,
    var timeCost:Int,
    var pecePoint:TransLocation,
)
