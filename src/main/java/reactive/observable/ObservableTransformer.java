/*
 * Function that maps one Completable to another Completable.
 */
package reactive.observable;

import functions.Func1;

public interface ObservableTransformer extends Func1<Completable, Completable> {
}
