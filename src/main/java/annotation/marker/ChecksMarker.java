/*
 * Runtime-retained, documented annotation for type uses and type parameters, itself marked with
 * MetaAnnotation and NullabilityMarker.
 */
package annotation.marker;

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
public @interface ChecksMarker {
}
