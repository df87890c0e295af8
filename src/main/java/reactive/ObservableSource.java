/*
 * Source that accepts an Observer and delivers elements of type T to it.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;

@FunctionalInterface
public interface ObservableSource<T> {

    void subscribe(@NonNull Observer<? super T> observer);
}
