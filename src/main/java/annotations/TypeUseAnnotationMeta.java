/*
 * Declares a memberless runtime annotation for type uses and type parameters, shown in Javadoc and
 * itself tagged with MetaAnnotation, AnnotationTypeOnly and an empty AnnotationMeta.
 */
package annotations;

import annotations5.AnnotationMeta;
import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@AnnotationMeta()
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotationMeta {
}
