package galdavia

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import java.util.concurrent.TimeUnit

/**
 * Waits five seconds, then ends the DFU phase of [manager] and publishes its current state.
 */
class DelayedReconnectTask(
    val manager: WatchConnectionManager
) : he.a_2 {
    /**
     * dfuInProgress stays true during the delay, so state changes in that window still go to the
     * reconnect branch and are not published.
     */
    override fun run() {
        ee.a_2.j(5L, TimeUnit.SECONDS)
            .a(CallbackCompletableObserver(je.a_2.e, StateNotifyTask(manager, 0)))
    }
}
