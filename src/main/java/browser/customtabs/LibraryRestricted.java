/*
 * Marker annotation kept only in source and limited to use within its library.
 */
package browser.customtabs;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public @interface LibraryRestricted {
}
