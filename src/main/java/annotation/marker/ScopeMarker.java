/*
 * Runtime-retained, documented annotation for type uses and type parameters, itself marked with
 * MetaAnnotation, AnnotationTypeOnly and DefaultInHierarchy.
 */
package annotation.marker;

import annotations5.AnnotationTypeOnly;
import annotations5.DefaultInHierarchy;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@DefaultInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ScopeMarker {
}
