/*
 * Emitter for an observable source that can also attach a disposable or a cancellable, report
 * whether it is disposed, and attempt to signal an error.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.functions.Cancellable;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ObservableEmitter<T> extends Emitter<T> {

    void setDisposable(@Nullable Disposable d);

    void setCancellable(@Nullable Cancellable c);

    boolean isDisposed();

    boolean tryOnError(@NonNull Throwable t);

}
