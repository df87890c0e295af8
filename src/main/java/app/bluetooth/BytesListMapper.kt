/*
 * Returns the values that follow a leading count byte in a packet's key data, each read as
 * unsigned 0 to 255; null or empty data throws FcFormatException.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

internal object BytesListMapper : Function<AllaLioPacket, List<Int>> {
    override fun apply(packet: AllaLioPacket): List<Int> {
        val data = packet.keyData
        if (data == null || data.isEmpty()) throw FcFormatException(packet)
        // First byte is the number of unsigned values that follow
        val count = data[0].toInt() and 0xFF
        if (count == 0) {
            return ArrayList()
        } else {
            // take stops at the end of the data, so a count of 5 followed by only two bytes
            // returns two values.
            return data.drop(1).take(count).map { it.toInt() and 0xFF }
        }
    }
}
