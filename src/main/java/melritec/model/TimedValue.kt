package melritec.model

import app.util2.PacketDecoder

/**
 * A timed one-byte reading of the watch's history (blood oxygen), as TimeValueParserV2 decodes it.
 */
class TimedValue(time: Long, @JvmField val value: Int) : PacketDecoder.Sample(time)
