package com.transsion.trans_flutter_lib_watch_plugin

/**
 * Interface that holds the codec for watch plugin channel messages.
 */
interface TransFlutterSellaLorChannel {
    /**
     * Created lazily on first access and reused for all later messages.
     */
    companion object {
        /** The codec used by TransFlutterSellaLorChannel. */
        val codec: WatchDialCodec by lazy {
            WatchDialCodec()
        }
    }
}
