/*
 * Sends a switch command through DensityUtil.sendPacket on the held connector. The payload is a
 * flag byte (1 when testFlag is false, 0 otherwise) followed by four bytes of the timestamp
 * converted by ByteUtils.
 */
package app.bluetooth

import app.concurrent.ByteUtils
import app.login.listener.DensityUtil
import connector.DeviceConnection
import io.reactivex.rxjava3.core.Observable
import x8.AllaLioPacket

class CommandSender constructor(val connector: DeviceConnection) : SwitchFeature {
    fun sendSwitchCommand(timestamp: String, testFlag: Boolean): Observable<AllaLioPacket> {
        // toInt throws NumberFormatException when the timestamp is not a decimal integer that fits
        // in an Int.
        val unixBytes = ByteUtils.toBytes(timestamp.toInt())
        return DensityUtil.sendPacket(0x02, -9, byteArrayOf(
            (if (!testFlag) 1 else 0).toByte(),
            unixBytes[0], unixBytes[1], unixBytes[2], unixBytes[3]
        ), connector)
    }
}
