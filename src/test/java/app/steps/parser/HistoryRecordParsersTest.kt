/*
 * Checks two history parsers, each fed a time and a record's bytes through parse, with results
 * read back from getRecords. StepParser reads big-endian two-byte fields: the step count and, when
 * its first flag is true, calories (divided by 100000) and distance (divided by 1000). It drops
 * records above a step cap or stamped after the parser was made, and onSync with an event's span
 * raises that cap. TimeValueParserV2 takes the time from a packed four-byte date in the record and
 * drops zero readings.
 */
package app.steps.parser

import app.util2.PacketDecoder
import melritec.model.StepRecord
import melritec.model.TimedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.GregorianCalendar

/** The FC watch's history records as the sync parses them: steps, and the dated oxygen readings. */
class HistoryRecordParsersTest {

    /**
     * A minute in the past, so records stamped with it pass the future check.
     */
    private val past = System.currentTimeMillis() - 60_000

    @Suppress("UNCHECKED_CAST")
    private fun steps(parser: StepParser) = parser.getRecords() as List<StepRecord>

    @Test
    fun aStepRecordWithDetailGivesStepsCaloriesAndDistance() {
        val parser = StepParser(true, false)
        // 500 steps, calories 10000, distance 2500
        parser.parse(past, byteArrayOf(0x01, 0xF4.toByte(), 0x27, 0x10, 0x09, 0xC4.toByte()))

        val record = steps(parser).single()
        assertEquals(past, record.time)
        assertEquals(500, record.steps)
        // 10000 becomes 0.1, so calories are divided by 100000.
        assertEquals(0.1f, record.calories, 1e-6f)
        assertEquals(2.5f, record.distance, 1e-6f)
    }

    @Test
    fun stepsAboveTheCapOrFromTheFutureAreSkipped() {
        val parser = StepParser(false, false)
        val fourThousand = byteArrayOf(0x0F, 0xA0.toByte())

        parser.parse(past, fourThousand)                                  // above the 3000 floor
        parser.parse(System.currentTimeMillis() + 60_000, byteArrayOf(0, 10)) // after the parser was made
        assertTrue(steps(parser).isEmpty())

        // a span of 10 minutes allows 6000 steps
        parser.onSync(PacketDecoder.Event(600_000))
        parser.parse(past, fourThousand)
        // The records rejected earlier were not kept, so only this 4000-step record is present.
        assertEquals(4000, steps(parser).single().steps)
    }

    @Test
    fun anOxygenRecordCarriesItsOwnDateAndAZeroReadingIsSkipped() {
        val parser = TimeValueParserV2()
        // 2024-03-05 10:20:30, then the reading
        val date = byteArrayOf(
            (24 shl 2 or (3 shr 2)).toByte(),
            ((3 and 3) shl 6 or (5 shl 1) or (10 shr 4)).toByte(),
            ((10 and 0xF) shl 4 or (20 shr 2)).toByte(),
            ((20 and 3) shl 6 or 30).toByte()
        )
        // The reading is appended as a fifth byte; the time argument of 0 is not used for the
        // record's time.
        parser.parse(0, date + 97.toByte())
        parser.parse(0, date + 0.toByte())

        @Suppress("UNCHECKED_CAST")
        val record = (parser.getRecords() as List<TimedValue>).single()
        // GregorianCalendar months start at 0, so 2 is March, in the local time zone.
        val expected = GregorianCalendar(2024, 2, 5, 10, 20, 30).timeInMillis
        assertEquals(expected, record.time)
        assertEquals(97, record.value)
    }
}
