/*
 * Plain JUnit with no connection: each test calls a command's buildRequest, or its parseResponse
 * and onSuccess, directly and checks the bytes. The frames share one layout: 0x6F, the command, a
 * flag byte, a little-endian length in bytes 3 and 4, the payload, and 0x8F last.
 */
package app.device.commands

import app.device.callbacks.EventListCallback
import app.device.callbacks.SwitchStateListener
import app.device.model.ActivityRecord
import app.device.tlv.Tlv
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeekDay
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The SiFli family's settings go to the watch as its own command frames, and the watch's answers
 * are read back from its reply frames.
 */
class WatchCommandsTest {

    @Test
    fun alarmIsSentAsOneFrameWithItsTimeDaysAndSwitch() {
        val alarm = Alarm()
        alarm.setId(3)
        alarm.setOn(true)
        alarm.setTimePoint(TimePoint(7, 30))
        alarm.setMonday(true)
        alarm.setFriday(true)

        // The listener is null because only the built bytes are checked.
        val frame = AlarmSetRequest(null, CRUD.Create, alarm).buildRequest()

        assertEquals(0x6F, frame[0].toInt())
        assertEquals(0x8F.toByte(), frame[frame.size - 1])
        // The length counts the payload alone, which is the frame size minus the five header bytes
        // and the trailer.
        assertEquals(frame.size - 6, (frame[3].toInt() and 0xFF) or ((frame[4].toInt() and 0xFF) shl 8))
        assertEquals(0, frame[5].toInt())
        assertEquals(3, frame[6].toInt())
        // The alarm fields follow byte 6 as TLV up to the trailer, keyed by tag; a repeated tag
        // would keep only its last entry.
        val fields = Tlv.parse(frame.copyOfRange(7, frame.size - 1)).associateBy { it.tag }
        // Tag 2 holds the day mask, the OR of the Monday and Friday values.
        assertEquals(WeekDay.Monday.value or WeekDay.Friday.value, fields.getValue(2).value[0].toInt())
        assertArrayEquals(byteArrayOf(7, 30), fields.getValue(4).value)
        assertEquals(1, fields.getValue(6).value[0].toInt())
    }

    @Test
    fun switchStateReplyReachesTheListener() {
        var got: Triple<Int, Boolean, Boolean>? = null
        val query = GetSwitchState(object : SwitchStateListener {
            override fun onSuccess(value: Int, enabled: Boolean, repeating: Boolean) {
                got = Triple(value, enabled, repeating)
            }

            override fun onFail(code: Int) {}
        })

        // The reply arrives in two packets: header and payload [1, 200, 0], then the trailer.
        assertEquals(DataParseState.CONTINUE, query.parseResponse(byteArrayOf(0x6F, 8, 0x80.toByte(), 3, 0, 1, 200.toByte(), 0)))
        assertEquals(DataParseState.DONE, query.parseResponse(byteArrayOf(0x8F.toByte())))
        // The test calls onSuccess itself once parsing returns DONE, and the listener is reached
        // only through it.
        query.onSuccess()

        assertEquals(Triple(200, true, false), got)
    }

    @Test
    fun activityHistoryPageBecomesRecordsInTimeOrder() {
        var got: List<ActivityRecord>? = null
        val query = SortedEventQuery(object : EventListCallback {
            override fun onSuccess(records: List<ActivityRecord>) {
                got = records
            }

            override fun onFail(code: Int) {}
        }, 1)

        // One page of key/value varints: base time 100 s with 50 steps, then a record 30 s before
        // the base with 20 steps.
        val page = byteArrayOf(0, 100, 3, 50, 2, 30, 3, 20)
        // The page length, 8, fits in byte 3, with byte 4 left 0.
        val frame = byteArrayOf(0x6F, 0xBE.toByte(), 0x80.toByte(), page.size.toByte(), 0) + page + byteArrayOf(0x8F.toByte())
        assertEquals(DataParseState.DONE, query.parseResponse(frame))
        query.onSuccess()

        // Key 2's 30 s counts back from the 100 s base, giving 70 s; both times become ms and come
        // out in ascending order, so the earlier record is first.
        assertEquals(listOf(70_000L, 100_000L), got!!.map { it.time })
        assertEquals(listOf(20L, 50L), got!!.map { it.steps })
    }
}
