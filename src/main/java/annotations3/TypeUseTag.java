/*
 * Annotation with no elements for type uses and type parameters, documented and retained at
 * runtime, carrying AnnotationTypeOther instead of MetaAnnotation.
 */
package annotations3;

import annotations5.AnnotationTypeOther;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeOther
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseTag {
}
