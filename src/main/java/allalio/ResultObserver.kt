/*
 * Base observer that ties an upstream subscription to an emitter and a Releasable. Any terminal
 * signal, or a cancel from downstream, disposes the upstream and releases the resource; terminal
 * signals are then passed on to the emitter.
 */
package allalio

import androidx.annotation.RestrictTo
import app.lifecycle.releasable.Releasable
import reactive.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

@RestrictTo
internal abstract class ResultObserver<T : Any, U>(val emitter: ObservableEmitter<U>, val resource: Releasable) : Observer<T>,
    Cancellable {

    /**
     * Cancelling the emitter reaches this observer even before onSubscribe, when only the release
     * takes effect.
     */
    init {
        emitter.setCancellable(this)
    }

    var disposable: Disposable? = null

    override fun cancel() {
        disposable?.dispose()
        resource.release()
    }

    override fun onComplete() {
        disposable?.dispose()
        resource.release()
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        disposable?.dispose()
        resource.release()
        emitter.tryOnError(e)
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }
}
