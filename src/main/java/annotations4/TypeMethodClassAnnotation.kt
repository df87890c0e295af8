/*
 * Documented marker for classes and functions, kept in class files but hidden from reflection.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

@MustBeDocumented @Retention(BINARY) @Target(CLASS, FUNCTION) annotation class TypeMethodClassAnnotation
