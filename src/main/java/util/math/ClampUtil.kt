package util.math

import io.reactivex.rxjava3.functions.Predicate
import x8.AllaLioPacket

/**
 * 限制
 */
internal object ClampUtil : Predicate<Any> {
    /**
     * The cast is unchecked, so a value that is not AllaLioPacket throws instead of returning
     * false.
     */
    override fun test(value: Any): Boolean {
        val packet = value as AllaLioPacket
        return packet.cmdId == 0x05.toByte() &&
                packet.keyId == 0x24.toByte()
    }

    fun clampInt(value: Int, min: Int, max: Int): Int {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    /**
     * NaN fails both comparisons, so it is returned unchanged.
     */
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }
}
