/*
 * Converts a count between duration units through TimeUnit, which truncates and saturates at the
 * Long bounds.
 */
package app.time2

import app.common.values.ApiMarker
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

public object DurationUnitUtil {

    @ApiMarker
    fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

}
