/*
 * Function-only marker, retained in bytecode yet invisible to runtime reflection.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(BINARY) @Target(FUNCTION) annotation class MethodClassAnnotation
