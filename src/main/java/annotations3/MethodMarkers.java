/*
 * Runtime-retained, documented marker for methods and constructors, carrying ContainerMarker and
 * MethodTargetMeta. The nested Container shares the retention, targets and ContainerMarker, but is
 * not Documented, so documentation tools leave it out.
 */
package annotations3;

import annotations5.ContainerMarker;
import annotations5.MethodTargetMeta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ContainerMarker
@MethodTargetMeta
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodMarkers {

    @ContainerMarker
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface Container {
    }
}
