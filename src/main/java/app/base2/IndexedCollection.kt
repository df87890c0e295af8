package app.base2

/**
 * Marks a type as a read-only collection whose elements are reached by index; it adds no members.
 */
interface IndexedCollection
