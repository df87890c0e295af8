/*
 * Callback that receives an ObservableEmitter and pushes values through it; it may throw.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;

@FunctionalInterface
public interface ObservableOnSubscribe<T> {
    void emit(@NonNull ObservableEmitter<T> emitter) throws Throwable;
}
