package melritec.model

import app.util2.PacketDecoder

/**
 * A heart-rate reading of the watch's history, as ByteParser and TimeValueParser decode it.
 */
class HeartRateSample(time: Long, @JvmField val heartRate: Int) : PacketDecoder.Sample(time)
