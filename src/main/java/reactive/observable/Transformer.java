/*
 * Action that receives a Completable and returns nothing.
 */
package reactive.observable;

import functions.Action1;

public interface Transformer extends Action1<Completable> {
}
