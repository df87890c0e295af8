/*
 * Maps a packet to true when its first key-data byte is zero and to false otherwise; null or empty
 * key data throws FcFormatException.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

internal object BooleanResponseMapper : Function<AllaLioPacket, Boolean> {
    override fun apply(packet: AllaLioPacket): Boolean {
        val data = packet.keyData
        if (data == null || data.size == 0) throw FcFormatException(packet)
        return data[0] == 0.toByte()
    }
}
