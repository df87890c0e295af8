/*
 * Member-less runtime annotation for type uses and type parameters. It is documented and tagged
 * with @AnnotationTypeOther rather than the meta-annotations the other markers here carry.
 */
package annotations.marker;

import annotations5.AnnotationTypeOther;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeOther
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseNullable {
}
