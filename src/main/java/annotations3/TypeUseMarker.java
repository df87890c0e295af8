/*
 * Has the same targets as TypeParameterTag, type uses and type parameters, with runtime retention
 * and documentation. Besides MetaAnnotation, it is also tagged NullabilityMarker.
 */
package annotations3;

import annotations5.MetaAnnotation;
import annotations5.NullabilityMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@NullabilityMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {
}
