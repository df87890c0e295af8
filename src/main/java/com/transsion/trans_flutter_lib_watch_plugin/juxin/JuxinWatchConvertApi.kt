package com.transsion.trans_flutter_lib_watch_plugin.juxin

interface JuxinWatchConvertApi {
  companion object {
    /**
     * The codec is built on first access and shared afterwards.
     */
    val codec: Lazy<WatchMessageCodec> = lazy {
      WatchMessageCodec()
    }
  }
}
