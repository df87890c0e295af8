/*
 * Declares a memberless marker for value parameters only, kept in class files but not readable
 * through reflection, and carrying ApiMarker.
 */
package app.annotations3

import app.annotations.Marker2
import app.annotations.RetentionAnnotation
import app.common.values.ApiMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
@RetentionAnnotation
@Marker2
@ApiMarker
annotation class ParameterMarker
