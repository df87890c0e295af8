/*
 * Declares Nullable, a runtime-retained, documented annotation for type uses and type parameters,
 * which carries the AnnotationTypeMarker, MetaAnnotation and AnnotationTypeOnly meta-annotations.
 */
package app.annotations2;

import annotations5.AnnotationTypeMarker;
import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeMarker
@MetaAnnotation
@AnnotationTypeOnly
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Nullable {}
