/*
 * Declares a memberless marker allowed on functions only; BINARY retention writes it to class
 * files but reflection can't see it.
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

annotation class MethodHint
