/*
 * Declares a memberless marker for functions and constructors, stored in compiled class files but
 * invisible to reflection.
 */
package app.annotations3

import app.annotations.Marker2
import app.annotations.RetentionAnnotation
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)

@Retention(AnnotationRetention.BINARY)
@Marker2

@RetentionAnnotation
annotation class CallableMarker
