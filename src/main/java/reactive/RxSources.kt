/*
 * Adapts the tree's own ObservableOnSubscribe and SingleOnSubscribe to their RxJava 3
 * counterparts, so Observable.create and Single.create can run them. Each adapter wraps RxJava's
 * emitter in an object of the tree's emitter type, and every member of that object passes straight
 * through to RxJava's emitter. The wrapped source then emits through this object.
 */
package reactive

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

/**
 * Hands rx's emitter to the tree's own [ObservableOnSubscribe], whose emitter has the same
 * members, so `ObservableCreate`/`Observable.create` can run it.
 */
fun <T : Any> ObservableOnSubscribe<T>.asRx(): io.reactivex.rxjava3.core.ObservableOnSubscribe<T> =
    io.reactivex.rxjava3.core.ObservableOnSubscribe { e ->
        emit(object : ObservableEmitter<T> {
            // Each call goes straight to RxJava's emitter, so RxJava's emitter rules apply
            // unchanged.
            override fun onNext(value: T) = e.onNext(value)
            override fun onError(error: Throwable) = e.onError(error)
            override fun onComplete() = e.onComplete()
            override fun setDisposable(d: Disposable?) = e.setDisposable(d)
            override fun setCancellable(c: Cancellable?) = e.setCancellable(c)
            override fun isDisposed(): Boolean = e.isDisposed
            override fun tryOnError(t: Throwable): Boolean = e.tryOnError(t)
        })
    }

/** The same for the tree's own [SingleOnSubscribe], for `SingleCreate`/`Single.create`. */
fun <T : Any> SingleOnSubscribe<T>.asRx(): io.reactivex.rxjava3.core.SingleOnSubscribe<T> =
    io.reactivex.rxjava3.core.SingleOnSubscribe { e ->
        emit(object : SingleEmitter<T> {
            // The Single wrapper forwards only these four members, so an error reaches the Single
            // through tryOnError.
            override fun onSuccess(value: T) = e.onSuccess(value)
            override fun setDisposable(d: Disposable?) = e.setDisposable(d)
            override fun isDisposed(): Boolean = e.isDisposed
            override fun tryOnError(t: Throwable): Boolean = e.tryOnError(t)
        })
    }
