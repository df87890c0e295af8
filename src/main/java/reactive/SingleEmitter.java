/*
 * Emitter for a one-value source that delivers a success value or attempts an error, attaches a
 * disposable and checks disposal.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleEmitter<T> {

    void onSuccess(@NonNull T value);

    void setDisposable(@Nullable Disposable d);

    boolean isDisposed();

    boolean tryOnError(@NonNull Throwable t);

}
