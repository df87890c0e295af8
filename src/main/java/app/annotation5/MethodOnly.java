/*
 * Marker for methods and constructors with no elements, kept at the default CLASS retention.
 */
package app.annotation5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodOnly {}
