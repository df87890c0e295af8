/*
 * Runtime marker for types with no elements that may be repeated; repeats are stored in a Labels
 * container.
 */
package annotation.repeatable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Repeatable(Labels.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
}
