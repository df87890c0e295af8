/*
 * Runtime-retained, repeatable annotation for methods and constructors. When it appears two or
 * more times on one element, the compiler wraps the uses in the nested MethodFlags container,
 * whose value array holds them.
 */
package app.annotation5;

import annotations5.ClassFlagMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ClassFlagMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(MethodFlag.MethodFlags.class)
public @interface MethodFlag {

    @ClassFlagMarker
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface MethodFlags {
        MethodFlag[] value();
    }
}
