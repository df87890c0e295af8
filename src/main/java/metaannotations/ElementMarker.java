package metaannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an annotation type that applies to program elements. It has no members and carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ElementMarker {
}
