/*
 * Declares no methods, only the type parameters T1 and T2.
 */
package functional;

public interface BiConsumer2<T1, T2> {
}
