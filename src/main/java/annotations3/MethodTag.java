/*
 * Documented annotation with no elements for methods only, retained at runtime so it can be read
 * through reflection.
 */
package annotations3;

import annotations5.MethodTargetMeta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MethodTargetMeta
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodTag {

}
