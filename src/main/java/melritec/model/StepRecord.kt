package melritec.model

import app.util2.PacketDecoder

/**
 * A step record of the watch's history, as StepParser decodes it (calories and distance already
 * scaled; both 0 when the watch sends steps only).
 */
class StepRecord(
    time: Long,
    @JvmField val steps: Int,
    @JvmField val calories: Float,
    @JvmField val distance: Float
) : PacketDecoder.Sample(time)
