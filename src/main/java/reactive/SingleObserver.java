/*
 * Receiver of a single-value source, with callbacks for the subscription handle, the success value
 * and an error.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver<T> {

    void onSubscribe(@NonNull Disposable d);
    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable t);

}
