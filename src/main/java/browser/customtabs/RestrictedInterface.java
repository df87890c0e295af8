/*
 * Empty interface whose use is restricted to its own library.
 */
package browser.customtabs;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface RestrictedInterface {
}
