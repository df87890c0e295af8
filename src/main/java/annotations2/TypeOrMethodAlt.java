/*
 * Declares a member-less, documented marker annotation, retained at runtime, with the same targets
 * as TypeOrMethod: type declarations and methods.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface TypeOrMethodAlt {}
