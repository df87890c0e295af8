/*
 * Runtime-retained, documented annotation with no elements that can be used on type uses and type
 * parameters. It is annotated with ElementMarker, AnnotationTypeOnly and MetaAnnotation.
 */
package app.telravik;

import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@metaannotations.ElementMarker
@AnnotationTypeOnly
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface TypeUseMarker6 {
}
