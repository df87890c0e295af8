/*
 * Request body that pairs a config key with an md5 string.
 */
package com.transsion.transvasdk.utils.bean

import app.common.values.Keep2

@Keep2
data class ConfigRequestPayload(
    val key: String,
    val md5: String
)
