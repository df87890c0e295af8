/*
 * Turns a kind-255 packet into a PacketHeader holding the UI version from data[1] and the length
 * from the first four bytes of data[0]. Any packet too short to read yields PacketHeader(0L, 0).
 */
package app.dial2

import app.concurrent.ByteUtils
import melritec.model.DeviceDataPacket
import melritec.model.PacketHeader
import io.reactivex.rxjava3.functions.Function

internal class PacketParser(): Function<DeviceDataPacket, PacketHeader> {
    override fun apply(packet: DeviceDataPacket): PacketHeader {
        val data = packet.data
        // Any other kind throws IllegalArgumentException.
        require(packet.kind == 255)
        var header: PacketHeader? = null

        // Both blocks are required: with fewer than two entries, or a header under 30 bytes, the
        // zero header is returned.
        if (data.size >= 2) {
            val headerData = data[0] as ByteArray?

            if (headerData != null && headerData.size >= 30) {
                // The !! throws if the second entry is null, even when the header block is valid.
                val uiVersion = ByteUtils.readLong(0, 8, data[1]!! as ByteArray)
                val length = ByteUtils.readUnsignedInt(headerData, 0, 4, true)
                val crc = ByteUtils.readUnsignedInt(headerData, 4, 4, true).toLong()
                val startAddress = ByteUtils.readUnsignedInt(headerData, 8, 4, true).toLong()
                val endAddress = ByteUtils.readUnsignedInt(headerData, 12, 4, true).toLong()
                val patchStartAddress = ByteUtils.readUnsignedInt(headerData, 16, 4, true).toLong()
                val patchEndAddress = ByteUtils.readUnsignedInt(headerData, 20, 4, true).toLong()
                val imageBin = ByteUtils.readUnsignedInt(headerData, 24, 2, true)
                val patchBin = ByteUtils.readUnsignedInt(headerData, 26, 2, true)
                val reserved = ByteUtils.readUnsignedInt(headerData, 28, 2, true)
                // Bytes 30 and 31 are optional, and headers of exactly 30 bytes give 0 here.
                val patchFileVersion = if (headerData.size >= 32) {
                    headerData[30].toUInt().toInt() or (headerData[31].toUInt().toInt() shl 8)
                } else {
                    0
                }
                header = PacketHeader(uiVersion, length)
            }
        }

        return header ?: PacketHeader(0L, 0)
    }

}
