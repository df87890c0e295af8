/*
 * Wraps an optional byte array of fixed length and exposes hex text, bit reads and the array to
 * send to a device. Subclasses override bytesFor to reshape it per device, and equality compares
 * contents rather than identity.
 */
package sdk.model.bytes

import app.concurrent.ByteUtils
import app.concurrent.SettingsHolder
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

abstract class BytesModel(
    val size: Int,
    bytes: ByteArray?
) {

    /**
     * Invariant: null unless exactly size bytes long; for example, size 7 given 5 bytes stores
     * null.
     */
    val bytes: ByteArray? = if (bytes == null || bytes.size != size) {
        null
    } else {
        bytes
    }

    fun copyBytes(): ByteArray? {
        return bytes?.let { if (it.isNotEmpty()) it.copyOf() else null }
    }

    /**
     * Without stored bytes this yields hex of size zeros; a range that runs past the array throws.
     */
    fun hexSlice(fromIndex: Int, size: Int): String {
        val buffer =
            bytes?.let { if (fromIndex == 0 && size == it.size) it else it.copyOfRange(fromIndex, fromIndex + size) }
                ?: ByteArray(size)
        return ByteUtils.toHex(buffer)
    }

    /**
     * 获取设备所用bytes
     */
    open fun bytesFor(deviceInfo: FcDeviceInfo): ByteArray {
        // Returns the stored array itself, not a copy.
        return bytes ?: ByteArray(size)
    }

    fun isBitSet(i: Int): Boolean {
        bytes?.let {
            return SettingsHolder.getBit(size - 1, i, it)
        }
        return false
    }

    abstract class BitsModel(val size: Int, bytes: ByteArray?) {

        /**
         * Unlike the outer class this is never null: wrong sizes fall back to zeros.
         */
        val bytes: ByteArray = if (bytes == null || bytes.size != size) {
            ByteArray(size)
        } else {
            bytes
        }

        fun setBit(i: Int, value: Boolean) {
            SettingsHolder.setBit(this.bytes, size - 1, i, value)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BytesModel

        return if (bytes != null) {
            bytes.contentEquals(other.bytes)
        } else other.bytes == null
    }

    override fun hashCode(): Int {
        return bytes?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return hexSlice(0, size)
    }

}
