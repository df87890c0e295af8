/*
 * Maps the first three key-data bytes to a BatteryStatus: a flag that is true only when byte 0 is
 * 1, then bytes 1 and 2 as signed ints, so 0xC8 becomes -56. Fewer than three bytes throws
 * FcFormatException.
 */
package app.bluetooth

import app.fc.model.BatteryStatus
import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

object SettingsMapper : Function<AllaLioPacket, BatteryStatus> {
    override fun apply(packet: AllaLioPacket): BatteryStatus {
        val data = packet.keyData
        if (data == null || data.size < 3) throw FcFormatException(packet)
        return BatteryStatus(data[0] == 1.toByte(), data[1].toInt(), data[2].toInt())
    }
}
