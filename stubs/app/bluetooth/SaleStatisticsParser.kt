/*
 * Stand-in for the FC watch SDK's sale-statistics reply layout (reply 8/27): the tree names the
 * parser but holds no layout; the layout is this build's own (a real watch would not understand
 * it): byte 0 activated (1) or not, then the activation time and the region as UTF-8 text
 * separated by a zero byte.
 */
package app.bluetooth

import app.device.model.SaleStatistics
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

object SaleStatisticsParser : Function<AllaLioPacket, SaleStatistics> {
    override fun apply(packet: AllaLioPacket): SaleStatistics {
        val data = packet.keyData
        if (data == null || data.isEmpty()) throw com.pritezo.melritec.sdk.exception.FcFormatException(packet)
        val text = String(data, 1, data.size - 1, Charsets.UTF_8)
        val split = text.indexOf('\u0000')
        val time = if (split < 0) text else text.substring(0, split)
        val region = if (split < 0) "" else text.substring(split + 1)
        return SaleStatistics(time, region, data[0] == 1.toByte())
    }
}
