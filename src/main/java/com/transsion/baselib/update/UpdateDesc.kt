/*
 * One key/value entry of an update description, parsed from the remote config JSON.
 */
package com.transsion.baselib.update

import androidx.annotation.Keep

@Keep
data class UpdateDesc(
    val key: String,
    val value: String
)
