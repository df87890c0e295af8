/*
 * Extends the standard Flutter codec with four custom types, each written as a tag byte from 129
 * to 132 followed by a standard value. The three enums travel as their raw Int and are read back
 * by searching values() for a matching raw. An option travels as a four-element list of its
 * fields, and the enum fields inside it carry their own tags.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * 自定义MessageCodec
 */
class SellaLorMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(
        type: Byte,
        buffer: ByteBuffer
    ): Any? =
        when (type) {
            // A null value, or a raw value that matches no constant, yields null rather than an
            // error: a pixel format raw of 5 decodes to null.
            129.toByte() -> {
                val raw = readValue(buffer) as Number?
                raw?.let { v ->
                    TCJLBmpConvertType.values().firstOrNull { it.raw == v.toInt() }
                }
            }

            130.toByte() -> {
                val raw = readValue(buffer) as Number?
                raw?.let { v ->
                    TCJLBmpPixelformat.values().firstOrNull { it.raw == v.toInt() }
                }
            }

            131.toByte() -> {
                val raw = readValue(buffer) as Number?
                raw?.let { v ->
                    TCJLBmpPacketFormat.values().firstOrNull { it.raw == v.toInt() }
                }
            }

            // The element order must match writeValue: convert type, pixel format, packet format,
            // then the BGRA flag. A payload that is not a list yields null, while a null convert
            // type fails the non-null cast.
            132.toByte() -> {
                (readValue(buffer) as? List<Any?>)?.let {
                    TCJLBmpConvertOption(
                        convertType = it[0] as TCJLBmpConvertType,
                        pixelformat = it[1] as TCJLBmpPixelformat?,
                        packetFormat = it[2] as TCJLBmpPacketFormat?,
                        convertToBGRA = it[3] as Boolean?
                    )
                }
            }

            else -> super.readValueOfType(type, buffer)
        }

    override fun writeValue(
        stream: ByteArrayOutputStream,
        value: Any?
    ) {
        when (value) {
            is TCJLBmpConvertType -> {
                // The tag is written as one byte, and readValueOfType compares it with the same
                // numbers converted by toByte, so the two sides agree.
                stream.write(129)
                writeValue(stream, value.raw)
            }

            is TCJLBmpPixelformat -> {
                stream.write(130)
                writeValue(stream, value.raw)
            }

            is TCJLBmpPacketFormat -> {
                stream.write(131)
                writeValue(stream, value.raw)
            }

            is TCJLBmpConvertOption -> {
                // asList turns the array into a List for the standard codec, and each enum field
                // comes back through this writeValue to get its own tag.
                stream.write(132)
                writeValue(
                    stream,
                    arrayOf(
                        value.convertType,
                        value.pixelformat,
                        value.packetFormat,
                        value.convertToBGRA
                    ).asList()
                )
            }

            else -> super.writeValue(stream, value)
        }
    }
}
