/*
 * Declares a memberless annotation whose empty target list means it can't be placed on any
 * declaration; retention is binary.
 */
package app.annotations3

import app.annotations.Marker2
import app.annotations.RetentionAnnotation
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target
@Marker2
@RetentionAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class TypeNoneMarker
