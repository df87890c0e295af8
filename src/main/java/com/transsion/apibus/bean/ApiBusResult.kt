/*
 * Wraps an optional payload, response metadata and error; each may be null.
 */
package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class ApiBusResult<T>(
    val payload:T?,
    val metadata: ResponseMetadata?,
    val error:Throwable?,
)
