package com.drarorix.navigate

import androidx.annotation.Keep

/**
 * Error carrying a code, an optional message and optional details.
 * @property code The error code.
 * @property message The error message.
 * @property details The error details.
 */
@Keep
class FlutterError (
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()
