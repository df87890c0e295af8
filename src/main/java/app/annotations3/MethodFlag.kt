/*
 * Declares a memberless marker that only functions may carry; BINARY retention keeps it in class
 * files without reflective access.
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
@RetentionAnnotation

@Marker2
annotation class MethodFlag
