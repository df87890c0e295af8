/*
 * Parses type-length-value records from key data after a skipped first byte: type 1 sets the euid,
 * type 2 the model and type 3 the mobile flag. Unknown types are skipped.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import app.device.model.FcEuidInfo
import x8.AllaLioPacket

/**
 * Parser for [AllaLioPacket] to [FcEuidInfo].
 */
object TextPacketParser : Function<AllaLioPacket, FcEuidInfo> {

    override fun apply(packet: AllaLioPacket): FcEuidInfo {
        val data = packet.keyData
        if (data == null || data.isEmpty()) throw FcFormatException(packet)

        val startIndex = 1
        var euid = ""
        var model = ""
        var mobile = false
        var index = startIndex
        while (index < data.size) {
            val type = data[index++]
            val length = data[index++].toInt() and 0xFF
            // A zero length or a record running past the end yields null, so the field keeps its
            // default and index is not moved past that value.
            val v = if (length.toInt() != 0 && index + length <= data.size) {
                val v = data.copyOfRange(index, index + length)
                index += length
                v
            } else null
            when (type) {
                0x01.toByte() -> {
                    // Kotlin's String(ByteArray) decodes as UTF-8.
                    v?.let { euid = String(it) }
                }
                0x02.toByte() -> {
                    v?.let { model = String(it) }
                }
                0x03.toByte() -> {
                    // Only the first value byte counts: 0x01 means mobile, and any other value
                    // means not mobile.
                    v?.let { mobile = it[0] == 0x01.toByte() }
                }
            }
        }

        return FcEuidInfo(euid, model, mobile)
    }

}
