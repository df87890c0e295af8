/*
 * A runtime-retained, documented type annotation with no members, allowed on type uses and type
 * parameters, which also carries the DeviceFactory, MetaAnnotation and NullabilityMarker
 * meta-annotations.
 */
package app.annotations;

import annotations5.DeviceFactory;
import annotations5.MetaAnnotation;
import annotations5.NullabilityMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DeviceFactory
@MetaAnnotation
@NullabilityMarker
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QualifiedAnnotation {
}
