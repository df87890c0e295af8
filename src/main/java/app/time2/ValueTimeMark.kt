/*
 * Orders time marks that wrap a nanosecond reading by the sign of reading minus the other reading,
 * encoded as a raw duration. Readings at Long.MAX_VALUE or Long.MIN_VALUE count as infinite.
 * Finite readings are subtracted directly. When that subtraction overflows, they are split into
 * milliseconds and sub-millisecond rests, and the raw durations of those parts are added back
 * together.
 */
package app.time2

import app.common.values.ApiMarker
import app.common.values.CityScrollListener
import kotlin.time.DurationUnit
import markers.ValueClass
import androidx.core.math.MathUtils

@ValueClass
@CityScrollListener
@ApiMarker
class ValueTimeMark(val reading: Long) : ComparableTimeMark {

    /**
     * Returns 1, 0 or -1 from the sign of reading minus other.reading. For example, readings 9e18
     * and -9e18 overflow and give 1.8e13 ms in millisecond form, so the result is 1.
     */
    override fun compareTo(other: ComparableTimeMark): Int {
        if (other !is ValueTimeMark) {
            // Marks of any other ComparableTimeMark type are rejected rather than ordered.
            throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
        }
        val unit = DurationUnit.NANOSECONDS
        val otherReading = other.reading
        var difference = 0L
        // a reading of Long.MAX_VALUE or Long.MIN_VALUE is infinite
        if (((otherReading - 1L) or 1L) == Long.MAX_VALUE) {
            // Two equal infinite readings leave difference at zero, so they compare equal.
            if (reading != otherReading) {
                val infinite = infiniteOf(otherReading)
                // Negates the raw infinite value while keeping its unit bit. With other at
                // Long.MAX_VALUE this gives NEG_INFINITE, so this mark orders first.
                difference = ((-(infinite shr 1)) shl 1) + (infinite.toInt() and 1)
            }
        } else if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
            difference = infiniteOf(reading)
        } else {
            val delta = reading - otherReading
            // the subtraction overflowed
            if (((delta xor otherReading).inv() and (delta xor reading)) < 0L) {
                val millisUnit = DurationUnit.MILLISECONDS
                if (unit < millisUnit) {
                    // This is 1000000 nanoseconds per millisecond. Dividing both readings first
                    // keeps each partial subtraction within Long range.
                    val unitsPerMilli = DurationUnitUtil.convertDurationUnit(1L, millisUnit, unit)
                    val millisPart = reading / unitsPerMilli - otherReading / unitsPerMilli
                    val remainderPart = reading % unitsPerMilli - otherReading % unitsPerMilli
                    difference = millisPart.toDuration(millisUnit)
                    var remainder = remainderPart.toDuration(unit)
                    if (Duration.isInfinite(difference)) {
                        // Only infinities of opposite sign are an error; otherwise an infinite
                        // millisecond part stands as the result.
                        if (Duration.isInfinite(remainder) && (remainder xor difference) < 0L) {
                            throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                        }
                    } else {
                        if (!Duration.isInfinite(remainder)) {
                            val unitBit = difference.toInt() and 1
                            // Equal unit bits let the magnitudes add directly. The sum is then
                            // re-encoded in nanoseconds if it fits, else in milliseconds.
                            if (unitBit == (remainder.toInt() and 1)) {
                                val sum = (difference shr 1) + (remainder shr 1)
                                if (unitBit == 0) {
                                    // both are nanoseconds
                                    remainder = if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                                        sum shl 1
                                    } else {
                                        durationOfMillis(sum / 1000000)
                                    }
                                } else if (-4611686018426L <= sum && sum < 4611686018427L) {
                                    // both are milliseconds and fit the nanosecond range
                                    remainder = (sum * 1000000) shl 1
                                } else {
                                    remainder = durationOfMillis(MathUtils.clamp(sum, -4611686018427387903L, 4611686018427387903L))
                                }
                            } else if (unitBit == 1) {
                                // With mixed units, the millisecond operand is passed first
                                // whichever side holds it.
                                remainder = Duration.sumMillisAndNanos(difference shr 1, remainder shr 1)
                            } else {
                                remainder = Duration.sumMillisAndNanos(remainder shr 1, difference shr 1)
                            }
                        }
                        difference = remainder
                    }
                } else {
                    val infinite = infiniteOf(delta)
                    difference = ((-(infinite shr 1)) shl 1) + (infinite.toInt() and 1)
                }
            } else {
                // Without overflow, the nanosecond delta is encoded directly, falling back to
                // clamped milliseconds beyond the nanosecond range.
                difference = delta.toDuration(unit)
            }
        }
        // The raw value's sign matches the duration's, so its sign alone decides the order.
        return Duration.compareToZero(difference)
    }

    /**
     * Equality agrees with compareTo returning 0 for identical readings.
     */
    override fun equals(other: Any?): Boolean = other is ValueTimeMark && reading == other.reading

    override fun hashCode(): Int = reading.hashCode()

    override fun toString(): String = "ValueTimeMark(reading=$reading)"
}
