/*
 * Annotating an API with this makes callers explicitly opt in first.
 */
package browser.customtabs;

import androidx.annotation.RequiresOptIn;

@RequiresOptIn
public @interface RequiresOptInMarker {
}
