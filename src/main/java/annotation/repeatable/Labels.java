/*
 * Container Java uses for repeated Label annotations; it needs this value array and matches
 * Label's runtime retention and type target.
 */
package annotation.repeatable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Labels {
    Label[] value();
}
