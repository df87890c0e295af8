/*
 * Documented, runtime-retained, repeatable annotation for methods and constructors, tagged with
 * MemberMarker and ClassFlagMarker. Repeated uses go into the array of the nested MethodLabels
 * container, which repeats those settings.
 */
package app.annotation5;

import annotations5.ClassFlagMarker;
import annotations5.MemberMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MemberMarker
@ClassFlagMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(MethodLabel.MethodLabels.class)
public @interface MethodLabel {

    @MemberMarker
    @ClassFlagMarker
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface MethodLabels {
        MethodLabel[] value();
    }
}
