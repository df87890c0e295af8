/*
 * Adds tags for the two bitmap enums and BmpConvertOption to Flutter's standard codec: writing
 * emits a tag byte and then the raw int or a two-element list, reading reverses that, and other
 * values go to the standard codec.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream

class WatchMessageCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: java.nio.ByteBuffer): Any? {
    return when (type) {
      (-127).toByte() -> {
        val rawValue = (readValue(buffer) as Number?)?.toInt()
        if (rawValue == null) {
          null
        } else {
          TCJXBmpColorMode.values().firstOrNull { it.raw == rawValue }
        }
      }
      (-126).toByte() -> {
        val rawValue = (readValue(buffer) as Number?)?.toInt()
        if (rawValue == null) {
          null
        } else {
          TCJXBmpBitDepth.values().firstOrNull { it.raw == rawValue }
        }
      }
      (-125).toByte() -> {
        (readValue(buffer) as? List<Any?>)?.let {
          BmpConvertOption(
            it[0] as TCJXBmpColorMode,
            it[1] as TCJXBmpBitDepth
          )
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is TCJXBmpColorMode -> {
        stream.write(129)
        writeValue(stream, value.raw)
      }
      is TCJXBmpBitDepth -> {
        stream.write(130)
        writeValue(stream, value.raw)
      }
      is BmpConvertOption -> {
        stream.write(131)
        // Both enums inside the list are tagged again, so reading gets element 0 as color mode and
        // 1 as bit depth.
        writeValue(stream, listOf(value.colorMode, value.bitDepth))
      }
      else -> super.writeValue(stream, value)
    }
  }
}
