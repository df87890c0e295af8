package config.device

import sdk.model.bytes.BytesModel

/**
 * The timed heart-rate measuring (config type 36) in 7 bytes; byte 0 switches it on. Bytes of
 * another length are dropped to null.
 */
class HeartRateMonitorConfig(bytes: ByteArray?) : BytesModel(7, bytes)
