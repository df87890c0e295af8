/*
 * Marker interface with no members, annotated with ApiMarker and CoordinateConverter.
 */
package app.annotations4

import app.common.values.ApiMarker

@ApiMarker
@CoordinateConverter
interface ScopeMarker
