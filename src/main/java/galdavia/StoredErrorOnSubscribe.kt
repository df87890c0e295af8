package galdavia

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import java.util.concurrent.atomic.AtomicReference

/**
 * The last step of [WatchConnectionManager.bindConnectFlow] (its branch stands line for line in
 * the merged ObjectCallbackAdapter.d): fails with the error stored in the AtomicReference if there
 * is one, otherwise completes. Read only when this Completable is subscribed, after the reconnect
 * wait.
 */
class StoredErrorOnSubscribe(private val target: AtomicReference<Throwable>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val disconnectedError = target.get()
        if (disconnectedError != null) {
            emitter.onError(disconnectedError)
        } else {
            emitter.onComplete()
        }
    }
}
