/*
 * Declares no methods, only the type parameters T1, T2 and R.
 */
package functional;

public interface BiFunction<T1, T2, R> {
}
