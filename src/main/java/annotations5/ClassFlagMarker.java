package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Flags a class for tools that read class files. It has no members and carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ClassFlagMarker {
}
