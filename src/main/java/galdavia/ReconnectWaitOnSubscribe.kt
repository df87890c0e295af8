package galdavia

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * The reconnect wait of [WatchConnectionManager.bindConnectFlow] (its branch stands line for line
 * in the merged ObjectMessageHandler.d): checks once per second and completes once no reconnect
 * wait is pending.
 */
class ReconnectWaitOnSubscribe(private val target: WatchConnectionManager) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            while (!emitter.isDisposed) {
                val reconnectDisposable = target.reconnectDisposable
                // Both null and disposed count as no pending reconnect.
                if (reconnectDisposable?.isDisposed != false) {
                    //no reconnect pending
                    emitter.onComplete()
                }
                // After onComplete the emitter reports disposed, so the loop ends after this
                // sleep.
                Thread.sleep(1_000)
            }
        } catch (t: Exception) {
            // An interrupted sleep ends the wait with that error; tryOnError drops it if the
            // emitter is already disposed.
            emitter.tryOnError(t)
        }
    }
}
