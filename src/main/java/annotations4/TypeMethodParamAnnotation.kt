/*
 * Documented marker for classes, functions, value parameters, constructors and annotation classes;
 * binary retention keeps it in class files and out of reflection.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@MustBeDocumented @Retention(BINARY) @Target(CLASS, FUNCTION, VALUE_PARAMETER, CONSTRUCTOR, ANNOTATION_CLASS) annotation class TypeMethodParamAnnotation
