/*
 * Extends Flutter's standard codec with two custom types. ToggleMessage and ValueMessage are
 * written as a tag byte followed by a one-element list holding their Boolean field, and they are
 * read back by matching that same tag.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ExtendedMessageCodec :
    StandardMessageCodec() {
    override fun readValueOfType(
        type: Byte,
        buffer: ByteBuffer
    ): Any? {
        // Read custom types.
        if (type == (-127).toByte()) {
            // Tag 129 read as a signed byte is 129 - 256 = -127, which matches the write below. A
            // payload that is not a list decodes to null.
            val list = readValue(buffer) as? List<*>
            return if ((list == null)) null else ToggleMessage(list[0] as Boolean?)
        } else if (type == (-126).toByte()) {
            val list = readValue(buffer) as? List<*>
            return if ((list == null)) null else ValueMessage(list[0] as Boolean?)
        }
        return super.readValueOfType(type, buffer)
    }

    override fun writeValue(
        stream: ByteArrayOutputStream,
        message: Any?
    ) {
        // Write user-defined types.
        if (message is ToggleMessage) {
            stream.write(129)
            writeValue(stream, listOf(message.enable))
        } else if (message is ValueMessage) {
            stream.write(130)
            writeValue(stream, listOf(message.value))
        } else {
            // Write other types.
            super.writeValue(stream, message)
        }
    }
}
