/*
 * An empty marker interface, limited by RestrictTo to the library group prefix scope.
 */
package app.drawable.compat;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableMarker {
}
