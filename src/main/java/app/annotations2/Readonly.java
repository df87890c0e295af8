/*
 * Declares Readonly, a runtime-retained, documented annotation for type uses and type parameters,
 * which carries the MetaAnnotation and QualifierMarker meta-annotations.
 */
package app.annotations2;

import annotations5.MetaAnnotation;
import annotations5.QualifierMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Readonly {}
