/*
 * Declares an interface whose only member is the empty nested interface Marker2.
 */
package app.api;

public interface Tagged {
	interface Marker2 {}
}
