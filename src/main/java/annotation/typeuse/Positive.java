/*
 * Runtime, documented marker with no elements for type uses and type parameters. It carries
 * MetaAnnotation and two further meta-annotations.
 */
package annotation.typeuse;

import annotations5.MetaAnnotation;
import annotations5.F_2;
import annotations5.e_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@F_2
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@e_2
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Positive {
}
