/*
 * Extends the standard message codec so CommonParams and RouteEvent travel as tagged lists:
 * writeValue emits a type byte then the fields as a list, and readValueOfType reverses this by
 * tag.
 */
package app.errors

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object NavigateMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // Tag 128 marks CommonParams; a non-list payload yields null.
            128.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let {
                    CommonParams(
                        route = it[0] as String?,
                        arguments = it[1] as Map<String?, Any?>?,
                    )
                }
            }
            // Tag 129 marks RouteEvent, fields in order type, route, arguments.
            129.toByte() -> {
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
            is CommonParams -> {
                stream.write(128)
                // Field order here must match the indices read back in readValueOfType.
                writeValue(stream, listOf(value.route, value.arguments))
            }
            is RouteEvent -> {
                stream.write(129)
                writeValue(stream, listOf(value.type, value.route, value.arguments))
            }
            else -> super.writeValue(stream, value)
        }
    }
}
