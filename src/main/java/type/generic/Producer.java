/*
 * Empty generic interface with one type parameter and no methods.
 */
package type.generic;

public interface Producer<T> {
}
