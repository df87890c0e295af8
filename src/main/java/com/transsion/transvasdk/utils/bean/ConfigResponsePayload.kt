/*
 * Response body that holds a configuration returned as one string.
 */
package com.transsion.transvasdk.utils.bean

import app.common.values.Keep2

@Keep2
data class ConfigResponsePayload (
    val config: String
)
