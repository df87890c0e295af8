/*
 * Declares a memberless marker for functions and constructors, stored in class files but hidden
 * from reflection, and itself carrying ApiMarker.
 */
package app.annotations3

import app.annotations.Marker2
import app.annotations.RetentionAnnotation
import app.common.values.ApiMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@Marker2
@RetentionAnnotation
@ApiMarker
annotation class MethodCtorMarker
