package config.device

import sdk.model.bytes.BytesModel

/**
 * The sedentary reminder (config type 39) in 7 bytes: flags, then start, end and period as
 * big-endian 16-bit values. Bytes of another length are dropped to null.
 */
class SedentaryConfig(bytes: ByteArray?) : BytesModel(7, bytes)
