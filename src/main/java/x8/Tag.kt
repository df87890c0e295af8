/*
 * Declares Tag, a generic marker interface with no members.
 */
package x8

import androidx.annotation.RestrictTo

@RestrictTo
interface Tag<T>
