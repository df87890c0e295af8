/*
 * Stand-in for the FC watch SDK's history-record header layout (PacketDecoder's header): the tree
 * names it but holds no layout; the layout is this build's own (a real watch would not
 * understand it): 8 bytes, the first record's time (4 bytes, DialCodec.encodeDate's form), the
 * record count (2 bytes) and the minutes between records (2 bytes), both big-endian.
 */
package app.util2

import dial.codec.DialCodec
import java.util.GregorianCalendar

object HistoryHeaderLayout {
    const val SIZE = 8

    @JvmStatic
    fun parse(type: Int, buffer: ByteArray): PacketDecoder.Header {
        val time = DialCodec.decodeDateTime(buffer, 0, GregorianCalendar())
        val count = ((buffer[4].toInt() and 0xFF) shl 8) or (buffer[5].toInt() and 0xFF)
        val minutes = ((buffer[6].toInt() and 0xFF) shl 8) or (buffer[7].toInt() and 0xFF)
        return PacketDecoder.Header(time, count, minutes * 60_000L)
    }
}
