/*
 * Contract for objects that can be released and can report whether they have been.
 */
package app.lifecycle.releasable

import androidx.annotation.RestrictTo

@RestrictTo
public interface Releasable {
    public fun release()

    public val isReleased: Boolean
}
