/*
 * Declares a documented marker annotation that is kept in class files but is not readable at
 * runtime.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Retained {
}
