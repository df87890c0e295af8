/*
 * Marker for fields and functions, stored in class files but not readable through reflection.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(BINARY) @Target(FIELD, FUNCTION) annotation class FieldMethodAnnotation
