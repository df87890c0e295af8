/*
 * Read-only list of constants of one enum type that is also an IndexedCollection.
 */
package app.enums

import app.base2.IndexedCollection
import app.common.values.ApiMarker
import app.common.values.Stable

@Stable
@ApiMarker
public interface EnumList<E : Enum<E>> : List<E>, IndexedCollection
