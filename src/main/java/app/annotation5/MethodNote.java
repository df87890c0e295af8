/*
 * Repeatable annotation for methods and constructors with no @Retention. A single use therefore
 * keeps the default CLASS retention and is not visible through reflection, while two or more uses
 * are wrapped in the runtime-retained MethodNotes container.
 */
package app.annotation5;

import annotations5.ClassFlagMarker;
import annotations5.ParameterMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ClassFlagMarker
@ParameterMarker
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(MethodNote.MethodNotes.class)
public @interface MethodNote {

    @ClassFlagMarker
    @ParameterMarker
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface MethodNotes {
        MethodNote[] value();
    }
}
