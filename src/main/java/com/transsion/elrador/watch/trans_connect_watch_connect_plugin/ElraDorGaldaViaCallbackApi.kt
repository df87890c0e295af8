/*
 * Holds the messenger and the empty channel suffix used when sending connect-state updates to
 * Flutter.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BinaryMessenger

class ElraDorGaldaViaCallbackApi(val binaryMessenger: BinaryMessenger) {
    val suffix = ""

    companion object {
        val codec: ChannelMessageCodec by lazy { ChannelMessageCodec() }
    }
}
