package com.example.trans_flutter_service_remote_config

import androidx.annotation.Keep

/**
 * Throwable carrying an error code, message, and details.
 */
@Keep
public class FlutterError(
  public val code: String,
  public override val message: String? = null,
  public val details: Any? = null
) : Throwable()
