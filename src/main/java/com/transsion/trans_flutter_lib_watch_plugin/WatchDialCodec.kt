/*
 * Extends Flutter's standard codec with one custom type: ConvertNativeRequest. It is written as a
 * tag byte followed by a six-element list, and read back from that list. Every other value is
 * handled by the base codec.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class WatchDialCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            (-127).toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The list positions must match the order used in writeValue. A wrong element
                    // type throws ClassCastException, and a value that is not a list yields null.
                    ConvertNativeRequest(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Long,
                        it[3] as Long,
                        it[4] as Long,
                        it[5] as Long
                    )
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is ConvertNativeRequest -> {
                stream.write(129)
                writeValue(
                    stream, listOf(
                        value.inFilePath,
                        value.outFilePath,
                        value.chipType,
                        value.chipBrandType,
                        value.screenWidth,
                        value.screenHeight
                    )
                )
            }
            else -> super.writeValue(stream, value)
        }
    }
}
