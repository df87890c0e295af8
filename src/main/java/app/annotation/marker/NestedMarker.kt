/*
 * Empty marker extending IntermediateMarker, hence BaseMarker; use requires ExperimentalApi
 * opt-in.
 */
package app.annotation.marker

import app.annotations3.ClassRetainedMarker
import app.common.values.ApiMarker

@ApiMarker
@ExperimentalApi
@ClassRetainedMarker
public interface NestedMarker: IntermediateMarker
