/*
 * Element-less marker allowed on type uses and type parameters, and readable through reflection at
 * runtime. It is documented and carries the MetaAnnotation and AnnotationTypeOnly
 * meta-annotations.
 */
package app.annotation.typeuse;

import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeFlagged {}
