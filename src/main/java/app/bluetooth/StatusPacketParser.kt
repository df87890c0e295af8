/*
 * Builds UiInfo from 2-byte unsigned values at offsets 0, 2 and 4. Packets of at least 4 bytes are
 * accepted, and the third value defaults to 0 when fewer than 6 bytes arrive.
 */
package app.bluetooth

import app.concurrent.ByteUtils
import com.pritezo.melritec.sdk.exception.FcFormatException
import app.fc.model.UiInfo
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

/**
 * Parser for [AllaLioPacket] to [UiInfo].
 */
object StatusPacketParser : Function<AllaLioPacket, UiInfo> {

    override fun apply(packet: AllaLioPacket): UiInfo {
        val data = packet.keyData
        if (data == null || data.size < 4) throw FcFormatException(packet)

        return UiInfo(
            ByteUtils.readUnsignedInt(data, 0, 2, true),
            ByteUtils.readUnsignedInt(data, 2, 2, true),
            if (data.size >= 6) {
                ByteUtils.readUnsignedInt(data, 4, 2, true)
            } else {
                0
            }
        )
    }
}
