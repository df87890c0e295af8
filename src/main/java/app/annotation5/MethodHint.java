/*
 * Documented, runtime-retained, repeatable annotation for methods and constructors. Repeated uses
 * are gathered into the nested MethodHints container, which has the same retention, targets and
 * SourceMarker tag.
 */
package app.annotation5;

import annotations5.SourceMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SourceMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(MethodHint.MethodHints.class)
public @interface MethodHint {

    @SourceMarker
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface MethodHints {
        MethodHint[] value();
    }
}
