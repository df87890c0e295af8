package app.dial2

import firmware.DialCustomParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn
import java.util.concurrent.TimeUnit

/**
 * 延迟一秒后发送指令
 */
internal class DelayedSendTask(
    private val owner: FcWatchDevice,
    private val params: DialCustomParams,
    private val commandValue: Int
) : Action {
    /**
     * Waits one second, observes on ce.a_2.a(), then runs CommandSender; errors go to je.a_2.e.
     * The subscription is not kept, so it cannot be cancelled here.
     */
    override fun run() {
        CompletableObserveOn(
            Completable.timer(1, TimeUnit.SECONDS),
            ce.a_2.a()
        ).subscribe(
            CallbackCompletableObserver(
                je.a_2.e,
                CommandSender(owner, params, commandValue)
            )
        )
    }
}
