/*
 * Empty interface tagged with Marker, carrying no methods of its own.
 */
package disposable;

import app.annotation2.Marker;

@Marker
public interface ScopeMarker {
}
