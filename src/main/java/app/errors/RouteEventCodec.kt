/*
 * Message codec that serializes RouteEvent alone, written as tag byte 128 followed by a list of
 * its three fields; other values use the standard encoding.
 */
package app.errors

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object RouteEventCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // Rebuilds RouteEvent from list indices 0 to 2; non-list payloads give null.
            128.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let {
                    RouteEvent(
                        type = it[0] as String?,
                        route = it[1] as String?,
                        arguments = it[2] as Map<String?, Any?>?,
                    )
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is RouteEvent -> {
                // Uses 128 here, while NavigateMessageCodec gives RouteEvent 129.
                stream.write(128)
                writeValue(stream, listOf(value.type, value.route, value.arguments))
            }
            else -> super.writeValue(stream, value)
        }
    }
}
