/*
 * Empty marker extending BaseMarker; DerivedMarker and NestedMarker both build on it.
 */
package app.annotation.marker

import app.annotations3.ClassRetainedMarker
import app.common.values.ApiMarker

@ApiMarker
@ExperimentalApi
@ClassRetainedMarker
public interface IntermediateMarker : BaseMarker
