/*
 * Holds one record of three Ints: a record time, a step count and a data source.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class Record(
    val recordTime: Int,
    val step: Int,
    val dataSource: Int
)
