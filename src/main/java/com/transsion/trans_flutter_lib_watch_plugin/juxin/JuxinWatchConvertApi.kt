/*
 * Declares the option-based conversion call and shares one lazily built WatchMessageCodec across
 * users.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

interface JuxinWatchConvertApi {
  fun convertWithOption(option: BmpConvertOption, inFilePath: String, outFilePath: String, callback: (Result<Boolean>) -> Unit)

  companion object {
    val codec: WatchMessageCodec by lazy {
      WatchMessageCodec()
    }
  }
}
