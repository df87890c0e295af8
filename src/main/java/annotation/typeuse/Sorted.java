/*
 * Runtime, documented marker with no elements for type uses and type parameters. It carries
 * MetaAnnotation and one further meta-annotation.
 */
package annotation.typeuse;

import annotations5.A_2;
import annotations5.MetaAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
@A_2
@Documented
public @interface Sorted {
}
