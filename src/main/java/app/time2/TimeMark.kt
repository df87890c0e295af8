/*
 * Declares an empty marker type for points in time.
 */
package app.time2

import app.common.values.ApiMarker
import app.common.values.CityScrollListener

@CityScrollListener
@ApiMarker
interface TimeMark
