package galdavia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import java.util.concurrent.TimeUnit

/**
 * Waits five seconds, then ends the DFU phase of [manager] and publishes its current state.
 */
class DelayedReconnectTask(
    val manager: WatchConnectionManager
) : io.reactivex.rxjava3.functions.Action {
    /**
     * dfuInProgress stays true during the delay, so state changes in that window still go to the
     * reconnect branch and are not published.
     */
    override fun run() {
        Completable.timer(5L, TimeUnit.SECONDS)
            .subscribe(CallbackCompletableObserver(Functions.ON_ERROR_MISSING, StateNotifyTask(manager, 0)))
    }
}
