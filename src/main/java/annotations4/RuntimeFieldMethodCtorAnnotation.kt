/*
 * No retention is given, so it defaults to runtime and reflection sees it on fields, functions and
 * constructors.
 */
package annotations4

import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FIELD, FUNCTION, CONSTRUCTOR) annotation class RuntimeFieldMethodCtorAnnotation
