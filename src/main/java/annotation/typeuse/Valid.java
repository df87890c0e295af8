/*
 * Runtime, documented marker with no elements for type uses and type parameters. It carries the
 * same meta-annotations as Ranged, so only its name sets the two apart.
 */
package annotation.typeuse;

import annotations5.MetaAnnotation;
import annotations5.h_2;
import annotations5.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaAnnotation
@h_2
@q_2
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Valid {
}
