/*
 * Stand-in for the FC watch SDK's screen-on time config layout (ScreenTimeConfig, config type
 * 122, 38 bytes): the tree names it but holds no layout; the layout is this build's own (a real
 * watch would not understand it): byte 0 the current screen-on time, byte 1 the selected item,
 * byte 2 the item count, then the items, [width] bytes each, big-endian.
 */
package config.device

import sdk.model.bytes.BytesModel

class ScreenTimeConfig(bytes: ByteArray?) : BytesModel(38, bytes) {

    /** Reads the items of [data]; missing bytes read as no items and index 0. */
    open class ParsedIntArray(val data: ByteArray?, private val width: Int) {

        fun items(): IntArray? {
            val b = data ?: return null
            if (b.size < 3) return null
            val count = (b[2].toInt() and 0xFF).coerceAtMost((b.size - 3) / width)
            return IntArray(count) { i ->
                var v = 0
                for (k in 0 until width) v = (v shl 8) or (b[3 + i * width + k].toInt() and 0xFF)
                v
            }
        }

        /** The items' values, as items() reads them. */
        val itemValues: IntArray?
            get() = items()

        open var selectedIndex: Int
            get() {
                val b = data ?: return 0
                return if (b.size > 1) b[1].toInt() and 0xFF else 0
            }
            set(value) {}
    }

    /** The same, writing the selected item into [data]. */
    class ParsedIntArrayWriter(data: ByteArray?, width: Int) : ParsedIntArray(data, width) {
        override var selectedIndex: Int
            get() = super.selectedIndex
            set(value) {
                val b = data ?: return
                if (b.size > 1) b[1] = value.toByte()
            }
    }
}
