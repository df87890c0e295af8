/*
 * Connect, read and write timeouts in seconds, each defaulting to 30.
 */
package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class NetworkConfig(
    val connectTimeoutSeconds: Long = 30,
    val readTimeoutSeconds: Long = 30,
    val writeTimeoutSeconds: Long = 30
)
