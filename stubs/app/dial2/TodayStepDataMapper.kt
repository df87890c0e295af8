/*
 * Stand-in for the FC watch SDK's realtime step total layout (type 255, TodayStepDataMapper): the
 * tree names the mapper but holds no layout; the layout is this build's own (a real watch would
 * not understand it): the day's total steps are the first 4 bytes of the packet's last chunk,
 * big-endian. A packet without them gives 0.
 */
package app.dial2

import io.reactivex.rxjava3.functions.Function
import melritec.model.DeviceDataPacket
import melritec.model.TotalSteps

object TodayStepDataMapper : Function<DeviceDataPacket, TotalSteps> {
    override fun apply(packet: DeviceDataPacket): TotalSteps {
        val chunk = packet.data.lastOrNull()
        if (chunk == null || chunk.size < 4) return TotalSteps(0)
        var total = 0
        for (i in 0 until 4) total = (total shl 8) or (chunk[i].toInt() and 0xFF)
        return TotalSteps(total)
    }
}
