/*
 * Runtime-retained, documented marker for methods and constructors, tagged RepeatableSetMarker.
 * The nested MethodMarkerContainer repeats the same meta-annotations and, as a member of an
 * annotation type, is implicitly public and static.
 */
package annotations3;

import annotations5.RepeatableSetMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RepeatableSetMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodMarkerSet {
  @RepeatableSetMarker
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @interface MethodMarkerContainer {}
}
