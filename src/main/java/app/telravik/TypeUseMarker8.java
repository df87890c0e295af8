/*
 * Runtime-retained, documented annotation with no elements that can be used on type uses and type
 * parameters. It carries AnnotationTypeOther rather than MetaAnnotation.
 */
package app.telravik;

import annotations5.AnnotationTypeOther;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeOther
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker8 {
}
