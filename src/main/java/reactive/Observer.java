/*
 * Receiver interface for a stream, with callbacks for the subscription handle, each value, an
 * error and completion.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer<T> {

    void onSubscribe(@NonNull Disposable d);

    void onNext(@NonNull T value);

    void onError(@NonNull Throwable e);

    void onComplete();
}
