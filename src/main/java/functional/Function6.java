/*
 * Declares no methods, only the type parameters T1 to T6 and R.
 */
package functional;

public interface Function6<T1, T2, T3, T4, T5, T6, R> {
}
