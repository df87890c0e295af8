/*
 * Runtime-retained, documented annotation with an empty @Target, so it cannot be placed on any
 * declaration directly. It carries ElementMarker, MetaAnnotation and NullabilityMarker.
 */
package app.telravik;

import metaannotations.ElementMarker;
import annotations5.MetaAnnotation;
import annotations5.NullabilityMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ElementMarker
@Target({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
@NullabilityMarker
public @interface NoTargetMarker {
}
