/*
 * One-argument function from Object to Object; T and R are not passed to Func1.
 */
package reactive.observable;

import functions.Func1;

public interface Function<T, R> extends Func1<Object, Object> {

}
