/*
 * Declares Nonnull, a runtime-retained, documented annotation for type uses and type parameters,
 * meta-annotated only with MetaAnnotation.
 */
package app.annotations2;

import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Nonnull {}
