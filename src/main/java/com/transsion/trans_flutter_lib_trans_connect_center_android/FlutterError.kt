package com.transsion.trans_flutter_lib_trans_connect_center_android

/**
 * Error class for passing custom error details to Flutter.
 */
class FlutterError (
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : Throwable()
