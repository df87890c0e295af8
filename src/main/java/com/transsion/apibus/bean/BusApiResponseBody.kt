/*
 * Response envelope pairing non-null response metadata with a generic payload.
 */
package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class BusApiResponseBody<T>(
    val metadata: ResponseMetadata,
    val payload:T
)
