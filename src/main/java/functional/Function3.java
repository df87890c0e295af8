/*
 * Declares no methods, only the type parameters T1 to T3 and R.
 */
package functional;

public interface Function3<T1, T2, T3, R> {
}
