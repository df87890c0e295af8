/*
 * Stand-in for the FC watch SDK's sleep-record layout (SleepParser): the tree names it but holds
 * no layout; the layout is this build's own (a real watch would not understand it): each record
 * is one sleep stage of 5 bytes, the status, then the stage's start and end in minutes after the
 * header's time (2 bytes each, big-endian). The stages of one header make one night, dated by
 * the header's time. The two compatibility flags select nothing in this layout.
 */
package app.steps.parser

import app.util2.PacketDecoder

class SleepParser(val sleepCompatible: Boolean, val sleepCompatiblePrevious: Boolean) :
    RecordParser<SleepParser.DailySleep>() {

    class SleepItem(val start: Long, val end: Long, val status: Int)

    class DailySleep(val date: Long, val items: MutableList<SleepItem>)

    private var night: DailySleep? = null

    override fun getLength(): Int = 5

    override fun onSync(event: PacketDecoder.Event) {
        night = null
    }

    override fun parse(time: Long, data: ByteArray) {
        val current = night ?: DailySleep(time, ArrayList()).also {
            night = it
            records.add(it)
        }
        val start = ((data[1].toInt() and 0xFF) shl 8) or (data[2].toInt() and 0xFF)
        val end = ((data[3].toInt() and 0xFF) shl 8) or (data[4].toInt() and 0xFF)
        current.items.add(SleepItem(current.date + start * 60_000L, current.date + end * 60_000L, data[0].toInt() and 0xFF))
    }
}
