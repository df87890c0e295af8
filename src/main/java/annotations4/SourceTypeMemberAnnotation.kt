/*
 * Marker for classes, fields, functions, value parameters and annotation classes that lives only
 * in source; it leaves no trace in class files or at runtime.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Retention(SOURCE) @Target(CLASS, FIELD, FUNCTION, VALUE_PARAMETER, ANNOTATION_CLASS) annotation class SourceTypeMemberAnnotation
