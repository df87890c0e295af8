/*
 * Wraps a list of string ids under a single data property.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep
@Keep2
data class WatchPidListBean(
    val data: List<String>
)
