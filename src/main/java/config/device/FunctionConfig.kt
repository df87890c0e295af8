package config.device

import app.concurrent.SettingsHolder
import sdk.model.bytes.BytesModel

/**
 * A config read as flags: bit i counts from the last byte, the way SettingsHolder.setBit writes
 * them (the call-remind config, 4 bytes, and the function switches, 2 bytes).
 */
class FunctionConfig(size: Int, bytes: ByteArray?) : BytesModel(size, bytes) {

    /** A config the watch has not given reads as all flags off. */
    fun isFlagEnabled(i: Int): Boolean {
        val b = bytes ?: return false
        return SettingsHolder.getBit(size - 1, i, b)
    }
}

/** Edits a copy of a [FunctionConfig]'s flags. */
object FunctionConfigs {

    @JvmStatic
    fun toBuilder(config: FunctionConfig): Builder = Builder(config.size, config.copyBytes())

    class Builder(size: Int, bytes: ByteArray?) : BytesModel.BitsModel(size, bytes) {
        fun setFlag(i: Int, value: Boolean) = setBit(i, value)
    }
}
