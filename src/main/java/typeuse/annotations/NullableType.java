/*
 * Declares a documented, runtime-retained annotation for type uses and type parameters. It carries
 * both the MetaAnnotation and NullabilityMarker meta-annotations.
 */
package typeuse.annotations;

import annotations5.MetaAnnotation;

import annotations5.NullabilityMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@NullabilityMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullableType {}
