/*
 * Decodes a packet's key data into a list of alarms. The data is a run of records, each a length
 * byte followed by at least five bytes of bit-packed date, time, repeat and enabled fields, with
 * any bytes after the fifth read as a label. Null or empty key data gives an empty list. A record
 * shorter than five bytes, or one running past the end, throws FcFormatException.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcFormatException
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

object AlarmListMapper : Function<AllaLioPacket, List<FcAlarm>> {
    override fun apply(packet: AllaLioPacket): List<FcAlarm> {
        val alarms = ArrayList<FcAlarm>(5)
        val data = packet.keyData
        if (data != null && data.isNotEmpty()) {
            var offset = 0
            // Each record is a length byte followed by packed date/time bits and an optional label
            while (offset < data.size) {
                // The length byte is read as signed, so a value of 0x80 or above becomes negative
                // and fails the check below.
                val length = data[offset++].toInt()
                if (length < 5 || offset + length > data.size) {
                    throw FcFormatException(packet)
                }
                val block = ByteArray(length)
                System.arraycopy(data, offset, block, 0, length)
                offset += length

                // The year is the top six bits of byte 0 plus 2000. For example, byte 0 = 0x61
                // gives 24 + 2000 = 2024. The month is four bits, taken from the low two bits of
                // byte 0 and the top two bits of byte 1, minus one so that it is zero-based.
                val year = (block[0].toInt() shr 2 and 0x3F) + 2000
                val month = ((block[0].toInt() shl 2 and 0xF) or (block[1].toInt() shr 6 and 0x3)) - 1
                val day = block[1].toInt() shr 1 and 0x1F
                val hour = (block[1].toInt() shl 4 and 0x10) or (block[2].toInt() shr 4 and 0xF)
                val minute = (block[2].toInt() shl 2 and 0x3F) or (block[3].toInt() shr 6 and 0x3)
                val repeat = block[3].toInt() shr 3 and 0x7
                val enabled = (block[4].toInt() shr 7 and 0x1) == 1
                val repeatFlag = block[4].toInt() and 0x7F

                var label: String? = null
                if (length > 5) {
                    // The label bytes are decoded with the platform default charset.
                    label = String(block, 5, length - 5)
                }

                // Bits 5 to 3 of byte 3 go to the constructor, while the low seven bits of byte 4
                // go to setRepeat.
                alarms.add(FcAlarm(repeat).apply {
                    setRepeat(repeatFlag)
                    setEnabled(enabled)
                    setYear(year)
                    setMonth(month)
                    setDay(day)
                    setHour(hour)
                    setMinute(minute)
                    setLabel(label)
                })
            }
        }
        return alarms
    }
}
