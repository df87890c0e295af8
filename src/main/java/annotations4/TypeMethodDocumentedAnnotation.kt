/*
 * Documented annotation for classes and functions, retained in bytecode but not visible at
 * runtime.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

@MustBeDocumented @Retention(BINARY) @Target(CLASS, FUNCTION) annotation class TypeMethodDocumentedAnnotation
