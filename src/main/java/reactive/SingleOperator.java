/*
 * Empty interface with two type parameters; it declares no methods.
 */
package reactive;

public interface SingleOperator<Upstream, Downstream> {
}
