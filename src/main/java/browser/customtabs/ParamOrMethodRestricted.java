/*
 * Source-only marker annotation, allowed only on parameters and methods, whose use is limited to
 * the declaring library.
 */
package browser.customtabs;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface ParamOrMethodRestricted {
}
