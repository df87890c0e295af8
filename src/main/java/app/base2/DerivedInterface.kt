/*
 * Declares an IndexedCollection subtype with a nested subtype of the same base.
 */
package app.base2

interface DerivedInterface : IndexedCollection {

    interface SubBase : IndexedCollection
}
