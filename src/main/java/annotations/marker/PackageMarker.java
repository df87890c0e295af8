/*
 * Runtime-retained, documented annotation with no members. Its empty @Target allows it on no
 * declaration, only as a member type inside other annotations.
 */
package annotations.marker;

import annotations5.MetaAnnotation;
import annotations5.QualifierMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target( {})
public @interface PackageMarker {
}
