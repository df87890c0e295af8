/*
 * Heart-rate values for one date, kept with a time interval.
 */
package com.transsion.dalnolix.qiwo.bean

import java.util.Date

data class TempHeartRateBean(
    val date: Date,
    val timeInterval: Int,
    var heartRateList: MutableList<Int>
)
 {


}
