package app.dial2

import firmware.DialCustomParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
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
     * Waits one second, observes on the main thread, then runs CommandSender; errors go to Functions.ON_ERROR_MISSING.
     * The subscription is not kept, so it cannot be cancelled here.
     */
    override fun run() {
        CompletableObserveOn(
            Completable.timer(1, TimeUnit.SECONDS),
            AndroidSchedulers.mainThread()
        ).subscribe(
            CallbackCompletableObserver(
                Functions.ON_ERROR_MISSING,
                CommandSender(owner, params, commandValue)
            )
        )
    }
}
