package reactive;

import app.annotations6.ApiPaths;
import app.annotations6.Nullable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Unlike ObservableEmitter, it has no onNext and no cancellable setter, only one success value.
 */
public interface SingleEmitter<T> {

    void onSuccess(@ApiPaths T value);

    void setDisposable(@Nullable Disposable d);

    boolean isDisposed();

    boolean tryOnError(@ApiPaths Throwable t);

}
