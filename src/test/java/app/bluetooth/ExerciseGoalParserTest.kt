/*
 * Builds the watch's exercise-goal reply by hand and checks that ExerciseGoalParser reads its
 * big-endian goals, the packed date and the optional sport time. It also checks that a payload
 * under 16 bytes is refused.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcFormatException
import dial.codec.DialCodec
import org.junit.Assert.assertEquals
import org.junit.Test
import x8.AllaLioPacket

/** The FC watch's exercise-goal reply as the phone reads it back. */
class ExerciseGoalParserTest {

    /**
     * The expected timestamp is the date after an encode and decode round trip, so it matches what
     * the parser can recover from the packed bytes.
     */
    private val setTime = DialCodec.decodeDateTime(DialCodec.encodeDate(1_700_000_000_000L), 0, java.util.GregorianCalendar())

    private fun reply(withSportTime: Boolean): AllaLioPacket {
        val data = ByteArray(if (withSportTime) 18 else 16)
        // 8000 steps, 5000 m, 300 kcal, big-endian, then the date the goal was set
        byteArrayOf(0, 0, 0x1F, 0x40, 0, 0, 0x13, 0x88.toByte(), 0, 0, 0x01, 0x2C).copyInto(data)
        DialCodec.encodeDate(1_700_000_000_000L).copyInto(data, 12)
        // The optional two bytes 0x003C give a sport time of 60; without them, the sport time
        // reads as 0.
        if (withSportTime) byteArrayOf(0x00, 0x3C).copyInto(data, 16)
        return AllaLioPacket(2, 0x24, data)
    }

    @Test
    fun theGoalsAndTheirDateAreRead() {
        val goal = ExerciseGoalParser.apply(reply(true))

        assertEquals(8000, goal.step)
        assertEquals(5000, goal.distance)
        assertEquals(300, goal.calorie)
        assertEquals(setTime, goal.timestamp)
        assertEquals(60, goal.sportDuration)
        assertEquals(0, ExerciseGoalParser.apply(reply(false)).sportDuration)
    }

    @Test(expected = FcFormatException::class)
    fun aShortReplyIsRefused() {
        ExerciseGoalParser.apply(AllaLioPacket(2, 0x24, ByteArray(15)))
    }
}
