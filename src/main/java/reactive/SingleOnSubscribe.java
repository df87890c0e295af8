/*
 * Callback that receives a SingleEmitter and produces one result or an error; it may throw.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;

@FunctionalInterface
public interface SingleOnSubscribe<T> {
    void emit(@NonNull SingleEmitter<T> emitter) throws Throwable;
}
