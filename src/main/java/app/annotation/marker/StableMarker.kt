/*
 * Empty marker directly extending BaseMarker; like the others, use requires ExperimentalApi
 * opt-in.
 */
package app.annotation.marker

import app.annotations3.ClassRetainedMarker
import app.common.values.ApiMarker

@ApiMarker
@ExperimentalApi
@ClassRetainedMarker
public interface StableMarker : BaseMarker
