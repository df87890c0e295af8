/*
 * A memberless type annotation kept at runtime and documented, allowed on type uses and type
 * parameters, which also carries the AnnotationTypeOnly, ApiPaths and MetaAnnotation
 * meta-annotations.
 */
package app.annotations;

import annotations5.AnnotationTypeOnly;
import annotations5.ApiPaths;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeOnly
@ApiPaths
@MetaAnnotation
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ScopedAnnotation {
}
