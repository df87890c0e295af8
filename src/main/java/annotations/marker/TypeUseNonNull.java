/*
 * Member-less annotation kept at runtime and documented, allowed on type uses and type parameters,
 * and tagged only with @MetaAnnotation.
 */
package annotations.marker;

import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
        {
                ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
        })
public @interface TypeUseNonNull
{
}
