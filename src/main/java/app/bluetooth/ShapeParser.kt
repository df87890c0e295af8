/*
 * Decodes a screen shape from packet key data: byte 0 is the LCD value, byte 1 the shape type, and
 * the bytes after that depend on the type.
 */
package app.bluetooth

import app.concurrent.ByteUtils
import com.pritezo.melritec.sdk.exception.FcFormatException
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import app.dial.LcdShape
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

/**
 * Parser for [AllaLioPacket] to [LcdShape].
 */
object ShapeParser : Function<AllaLioPacket, LcdShape> {

    override fun apply(packet: AllaLioPacket): LcdShape {
        val data = packet.keyData
        // Seven bytes are required even for non-zero types, which read only bytes 2 and 3.
        if (data == null || data.size < 7) throw FcFormatException(packet)
        // Masking with 0xFF keeps byte values 128 to 255 positive instead of negative.
        val lcd = 0x00FF and data[0].toInt()

        return LcdShape(
            lcd,
            with(0x00FF and data[1].toInt()) {
                // Type 0 carries width, height and corner radius. Any other type carries one size,
                // which is passed to FcShape.createCircle.
                when (this) {
                    0 -> {
                        val w = ByteUtils.readUnsignedInt(data, 2, 2, true)
                        val h = ByteUtils.readUnsignedInt(data, 4, 2, true)
                        // The radius is one unsigned byte, so it ranges from 0 to 255.
                        val radius = 0x00FF and data[6].toInt()
                        FcShape(0, w, h, radius)
                    }
                    else -> {
                        val size = ByteUtils.readUnsignedInt(data, 2, 2, true)
                        FcShape.createCircle(size)
                    }
                }
            }
        )
    }
}
