/*
 * Declares no methods, only the type parameters T1 to T7 and R.
 */
package functional;

public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> {
}
