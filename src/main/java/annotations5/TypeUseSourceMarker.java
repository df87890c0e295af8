/*
 * Declares a source-retained marker for type uses and type parameters, meta-annotated with
 * MetaAnnotation and two others; it never reaches class files.
 */
package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@NullabilityMarker
@DeviceFactory
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseSourceMarker {
}
