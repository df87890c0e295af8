/*
 * Builds a DeviceTime from a packet's key data: a four-byte value read by ByteUtils.readLong at
 * offset 0, plus bytes 4 and 5. Fewer than six bytes throws FcFormatException.
 */
package app.bluetooth

import app.concurrent.ByteUtils
import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

internal object PacketToInfoMapper : Function<AllaLioPacket, DeviceTime> {
    override fun apply(packet: AllaLioPacket): DeviceTime {
        val data = packet.keyData
        if (data == null || data.size < 6) throw FcFormatException(packet)
        return DeviceTime(ByteUtils.readLong(0, 4, data), data[4], data[5])
    }
}
