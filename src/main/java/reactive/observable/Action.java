/*
 * One-argument action taking any Object; T is not passed to Action1.
 */
package reactive.observable;

import functions.Action1;

public interface Action<T> extends Action1<Object> {

}
