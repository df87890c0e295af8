/*
 * Marker annotation readable through reflection at runtime, itself tagged with MetaMarker.
 */
package app.marker

import app.common.values.MetaMarker

@MetaMarker
@Retention(AnnotationRetention.RUNTIME)
public annotation class Flagged
