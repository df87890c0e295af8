package com.transsion.trans_flutter_lib_watch_plugin

/**
 * Interface that holds the codec for Jieli watch conversion messages.
 */
interface JieliWatchConvertApi {
    /**
     * Built once on first use and shared by every caller of this interface.
     */
    companion object {
        /** The codec used by JieliWatchConvertApi. */
         val codec: SellaLorMessageCodec by lazy {
            SellaLorMessageCodec()
        }
    }
}
