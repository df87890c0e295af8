/*
 * Element-less marker for type uses and type parameters, with runtime retention and documentation.
 * It carries the same meta-annotations as TypeMarked plus NullabilityMarker.
 */
package app.annotation.typeuse;

import annotations5.AnnotationTypeDefault;
import annotations5.AnnotationTypeFlag;
import annotations5.MetaAnnotation;
import annotations5.NullabilityMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeFlag
@AnnotationTypeDefault
@NullabilityMarker
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeNonNull {}
