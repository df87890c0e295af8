/*
 * Declares a time source type with a nested monotonic variant.
 */
package app.time2

import app.common.values.ApiMarker
import app.common.values.CityScrollListener

@CityScrollListener
@ApiMarker
public interface TimeSource {
    @CityScrollListener
    @ApiMarker
    public interface Monotonic : TimeSource
}
