/*
 * Declares a generic converter type with no members, so implementers need supply nothing.
 */
package app.pool

interface Converter<T: Any?, R> {
}
