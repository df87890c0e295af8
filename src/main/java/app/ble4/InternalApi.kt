/*
 * Marker interface with no members, annotated with RestrictTo.
 */
package app.ble4

import androidx.annotation.RestrictTo

@RestrictTo
interface InternalApi
