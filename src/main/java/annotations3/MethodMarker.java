/*
 * Marker with no elements that may be placed on methods and constructors. It is retained at
 * runtime, documented, and carries MethodTargetMeta and RepeatableMarker.
 */
package annotations3;

import annotations5.MethodTargetMeta;
import annotations5.RepeatableMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MethodTargetMeta
@RepeatableMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodMarker {
}
