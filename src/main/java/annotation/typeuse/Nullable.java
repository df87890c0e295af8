/*
 * Runtime, documented marker with no elements. It can annotate any type use or type parameter, and
 * it carries MetaAnnotation.
 */
package annotation.typeuse;

import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Nullable {
}
