/*
 * Declares a repeatable memberless annotation for classes, functions and constructors, plus a
 * nested Tags annotation with the same three targets.
 */
package app.annotations3

import app.annotations.Marker2
import app.annotations.RepeatableMeta
import app.annotations.RetentionAnnotation
import app.common.values.ApiMarker
import app.common.values.Keep2
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

@RetentionAnnotation
@ApiMarker
@Marker2
@RepeatableMeta
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS,AnnotationTarget.FUNCTION,AnnotationTarget.CONSTRUCTOR)
@Repeatable
annotation class Tag {
    @Target(AnnotationTarget.CLASS,AnnotationTarget.FUNCTION,AnnotationTarget.CONSTRUCTOR)
    @RetentionAnnotation
    @Retention(AnnotationRetention.SOURCE)
    @Marker2
    @Keep2
    annotation class Tags
}
