/*
 * Encodes counts from any unit as raw durations whose low bit marks milliseconds, keeping
 * nanosecond form while in range.
 */
package app.time2

import app.common.values.ApiMarker
import app.common.values.CityScrollListener
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import androidx.core.math.MathUtils

/**
 * Shift left and set the low bit, so 5 ms becomes 11.
 */
fun durationOfMillis(normalMillis: Long): Long = (normalMillis shl 1) + 1L

@CityScrollListener
@ApiMarker
public fun Long.toDuration(unit: DurationUnit): Long {
    val sourceUnit = DurationUnit.NANOSECONDS
    // The nanosecond limit expressed in the caller's unit, for example 4611686018426 for
    // milliseconds.
    val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, sourceUnit.toTimeUnit())
    return if (-maxInUnit <= this && this <= maxInUnit) {
        // the value fits the nanosecond range
        sourceUnit.toTimeUnit().convert(this, unit.toTimeUnit()) shl 1
    } else {
        // Too large for nanoseconds, the value is converted to milliseconds and clamped to the
        // finite range.
        durationOfMillis(
            MathUtils.clamp(
                DurationUnitUtil.convertDurationUnit(this, unit, DurationUnit.MILLISECONDS),
                -4611686018427387903L,
                4611686018427387903L
            )
        )
    }
}
