/*
 * Runtime-retained, documented annotation that can be used on type uses and type parameters, is
 * marked with MetaAnnotation, and declares no elements.
 */
package app.telravik;

import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface TypeUseMarker17 {
}
