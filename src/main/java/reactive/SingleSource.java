/*
 * Source that accepts a SingleObserver, which receives this source's single result.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;

@FunctionalInterface
public interface SingleSource<T> {

    void subscribe(@NonNull SingleObserver<? super T> observer);
}
