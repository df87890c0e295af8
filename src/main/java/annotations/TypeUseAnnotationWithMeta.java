/*
 * Declares a memberless runtime annotation for type uses and type parameters, shown in Javadoc and
 * itself tagged with MetaAnnotation, AnnotationTypeOnly, NullabilityMarker and an empty
 * AnnotationQualifier, so tools reading those tags treat it accordingly.
 */
package annotations;

import annotations5.AnnotationQualifier;
import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;
import annotations5.NullabilityMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@NullabilityMarker
@AnnotationQualifier()
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotationWithMeta {
}
