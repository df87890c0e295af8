/*
 * Empty marker directly extending BaseMarker, sibling of StableMarker; requires opt-in.
 */
package app.annotation.marker

import app.annotations3.ClassRetainedMarker
import app.common.values.ApiMarker

@ApiMarker
@ExperimentalApi
@ClassRetainedMarker
public interface PreviewMarker : BaseMarker
