/*
 * Wraps a reassignable map from string keys to lists of integers.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class SportMonthList(
    var map:Map<String,List<Int>>
)
