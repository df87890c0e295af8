/*
 * Declares time marks that can also be ordered against one another.
 */
package app.time2

import app.common.values.ApiMarker
import app.common.values.CityScrollListener

@CityScrollListener
@ApiMarker
interface ComparableTimeMark : TimeMark, Comparable<ComparableTimeMark>
