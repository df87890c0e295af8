/*
 * Throwable holding a string code, optional message and extra details.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

class FlutterError(
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : Throwable() {
}
