package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the container annotation of a repeatable annotation. It has no members and carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RepeatableSetMarker {
}
