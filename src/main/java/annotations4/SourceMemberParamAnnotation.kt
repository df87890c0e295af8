/*
 * Documented marker for fields, functions and value parameters that exists only in source and is
 * dropped by the compiler.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@MustBeDocumented @Retention(SOURCE) @Target(FIELD, FUNCTION, VALUE_PARAMETER) annotation class SourceMemberParamAnnotation
