/*
 * Declares an opt-in requirement marker usable only on annotation classes, so code using
 * annotations marked with it must opt in; binary retention, documented.
 */
package app.experimental

import app.annotations.Marker2
import app.annotations.MarkerAnnotation
import app.annotations.RetentionAnnotation
import app.common.values.ApiMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MarkerAnnotation
@Marker2
@RetentionAnnotation
@MustBeDocumented
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
)
@ApiMarker
annotation class PreviewApi
