/*
 * Documented marker for fields, functions, value parameters, constructors and annotation classes,
 * kept in class files but hidden from reflection; its body nests two further annotations.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@MustBeDocumented @Retention(BINARY) @Target(FIELD, FUNCTION, VALUE_PARAMETER, CONSTRUCTOR, ANNOTATION_CLASS) annotation class TypeMemberParamAnnotation {
  
  /**
   * With no retention set, both nested markers default to runtime, so reflection can read them on
   * fields, functions and parameters.
   */
  @Target(FIELD, FUNCTION, VALUE_PARAMETER) annotation class RuntimeFieldMethodParamAnnotation
  
  @Target(FIELD, FUNCTION, VALUE_PARAMETER) annotation class RuntimeFieldMethodParamAnnotationB
}
