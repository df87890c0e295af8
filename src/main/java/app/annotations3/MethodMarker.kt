/*
 * Declares a memberless marker restricted to functions, recorded in compiled class files yet not
 * visible through reflection at runtime.
 */
package app.annotations3

import app.annotations.Marker2
import app.annotations.RetentionAnnotation
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@Marker2
@RetentionAnnotation
annotation class MethodMarker
