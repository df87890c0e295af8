/*
 * Declares no methods, only the single type parameter T.
 */
package functional;

public interface Consumer3<T> {
}
