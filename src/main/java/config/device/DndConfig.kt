package config.device

import sdk.model.bytes.BytesModel

/**
 * Do-not-disturb (config type 78) in 6 bytes: [all day, window on, start hi, start lo, end hi,
 * end lo], start and end in big-endian minutes of the day. Bytes of another length are dropped
 * to null.
 */
class DndConfig(bytes: ByteArray?) : BytesModel(6, bytes) {

    /** Edits a copy of the stored bytes; a missing or wrong-length copy starts from zeros. */
    class Builder(size: Int, bytes: ByteArray?) : BytesModel.BitsModel(size, bytes) {

        fun setStart(minutes: Int) {
            this.bytes[2] = ((minutes shr 8) and 0xFF).toByte()
            this.bytes[3] = (minutes and 0xFF).toByte()
        }

        fun setEnd(minutes: Int) {
            this.bytes[4] = ((minutes shr 8) and 0xFF).toByte()
            this.bytes[5] = (minutes and 0xFF).toByte()
        }
    }
}
