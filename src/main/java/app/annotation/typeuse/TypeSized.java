/*
 * Element-less marker for type uses and type parameters, retained at runtime and documented. It
 * carries only MetaAnnotation.
 */
package app.annotation.typeuse;

import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeSized {}
