/*
 * Request envelope pairing required request metadata with a generic payload.
 */
package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class BusApiRequestBody<T>(
    val metadata: RequestMetadata,
    val payload:T
)
