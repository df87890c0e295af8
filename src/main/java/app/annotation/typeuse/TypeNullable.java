/*
 * Element-less marker for type uses and type parameters, kept at runtime and documented. Its only
 * extra meta-annotation is AnnotationTypeOther.
 */
package app.annotation.typeuse;

import annotations5.AnnotationTypeOther;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeOther
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeNullable {}
