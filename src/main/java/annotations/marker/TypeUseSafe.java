/*
 * Member-less annotation retained at runtime and documented, usable on type uses and type
 * parameters. It carries four annotations5 markers, including @NullabilityMarker, which the other
 * type-use annotations here lack.
 */
package annotations.marker;

import annotations5.AnnotationTypeOnly;
import annotations5.MetaAnnotation;
import annotations5.NullabilityMarker;
import annotations5.QualifierMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@AnnotationTypeOnly
@NullabilityMarker
@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
        {
                ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
        })
public @interface TypeUseSafe {
}
