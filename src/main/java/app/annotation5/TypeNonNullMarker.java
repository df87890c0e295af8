/*
 * Runtime-retained marker with no elements, usable on any type use or type parameter, and itself
 * tagged with MetaAnnotation and AnnotationTypeOnly.
 */
package app.annotation5;

import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeNonNullMarker {}
