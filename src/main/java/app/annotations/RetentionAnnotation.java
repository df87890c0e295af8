package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an annotation type whose retention is declared with it. It has no members and carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RetentionAnnotation {
}
