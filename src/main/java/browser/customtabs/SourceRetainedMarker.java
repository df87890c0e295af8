/*
 * Marker annotation discarded at compile time, never present at runtime.
 */
package browser.customtabs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
