/*
 * Empty interface with two type parameters; it declares no methods.
 */
package reactive;

public interface CompletableOperator<Downstream, Upstream> {
}
