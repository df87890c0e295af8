/*
 * Reads a flag byte and a value byte. A nonzero flag yields data[1] sign-extended, so 0xFF gives
 * -1. A zero flag yields 0.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

/**
 * Parser for [AllaLioPacket] to Int.
 */
object IntPacketParser : Function<AllaLioPacket, Int> {

    override fun apply(packet: AllaLioPacket): Int {
        val data = packet.keyData
        if (data == null || data.size < 2) throw FcFormatException(packet)

        return (if (data[0].toInt() != 0) {
            data[1]
        } else {
            0
        }).toInt()
    }
}
