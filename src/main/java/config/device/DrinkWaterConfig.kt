package config.device

import sdk.model.bytes.BytesModel

/**
 * The drink-water reminder (config type 42) in 9 bytes: enable, then period, start and end as
 * big-endian 16-bit values. Bytes of another length are dropped to null.
 */
class DrinkWaterConfig(bytes: ByteArray?) : BytesModel(9, bytes)
