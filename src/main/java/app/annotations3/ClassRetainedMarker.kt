/*
 * Declares a memberless marker with Kotlin's default targets, kept in class files but not readable
 * through reflection.
 */
package app.annotations3

import app.annotations.Marker2
import app.common.values.ApiMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@ApiMarker
@Marker2
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedMarker
