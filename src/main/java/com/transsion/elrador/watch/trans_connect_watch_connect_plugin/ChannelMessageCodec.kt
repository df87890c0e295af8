/*
 * Extends Flutter's standard message codec. Both reading and writing only delegate, unchanged, to
 * the standard implementation, so values encode exactly as the base codec does.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ChannelMessageCodec : StandardMessageCodec() {
    public override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return super.readValueOfType(type, buffer)
    }

    public override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        super.writeValue(stream, value)
    }
}
