/*
 * Empty generic interface with two type parameters, T and I, and no methods.
 */
package type.generic;

public interface Transformer<T, I> {
}
