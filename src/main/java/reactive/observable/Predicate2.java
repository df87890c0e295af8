/*
 * One-argument function from Object to Object, declared without type parameters.
 */
package reactive.observable;

import functions.Func1;

public interface Predicate2 extends Func1<Object, Object> {
}
