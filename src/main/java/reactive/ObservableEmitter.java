package reactive;

import app.annotations6.ApiPaths;
import app.annotations6.Nullable;

import cancellation.Cancellable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Emitter passed to ObservableOnSubscribe. Check isDisposed before emitting, since downstream may
 * have stopped.
 */
public interface ObservableEmitter<T> extends Emitter<T> {

    void setDisposable(@Nullable Disposable d);

    void setCancellable(@Nullable Cancellable c);

    boolean isDisposed();

    boolean tryOnError(@ApiPaths Throwable t);

}
