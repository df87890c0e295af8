/*
 * Runtime-retained marker with no elements for type uses and type parameters, tagged only with
 * MetaAnnotation.
 */
package app.annotation5;

import annotations5.MetaAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseOnlyMarker {}
