/*
 * Element-less marker for type uses and type parameters, kept at runtime and shown in generated
 * docs. It is meta-annotated with MetaAnnotation, AnnotationTypeFlag and AnnotationTypeDefault.
 */
package app.annotation.typeuse;

import annotations5.AnnotationTypeDefault;
import annotations5.MetaAnnotation;
import annotations5.AnnotationTypeFlag;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeFlag
@AnnotationTypeDefault
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMarked {}
