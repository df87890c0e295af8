/*
 * Member-less annotation kept at runtime and documented. It can be placed on any use of a type and
 * on type parameters, and is itself tagged with four meta-annotations from annotations5.
 */
package annotations.marker;

import annotations5.AnnotationTypeOnly;
import annotations5.CheckMarker;
import annotations5.MetaAnnotation;
import annotations5.QualifierMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@CheckMarker
@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
        {
                ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
        })
public @interface TypeUseChecked {
}
