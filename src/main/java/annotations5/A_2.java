package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Meta-marker that Sorted carry under its shortened name. It has no members and carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface A_2 {
}
