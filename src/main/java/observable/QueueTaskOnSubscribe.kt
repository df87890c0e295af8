package observable

import app.lifecycle.releasable.Releasable
import logging.AppLog
import reactive.ObservableEmitter
import reactive.ObservableOnSubscribe

/**
 * Runs a queue task with the emitter of its subscription (ObservableTask.toObservable; the queue
 * role of the merged CallbackReplyHandler.a): an exception the task throws goes to the emitter and
 * is logged.
 */
internal class QueueTaskOnSubscribe<T : Any>(
    private val task: ObservableTask<T>,
    private val releasable: Releasable
) : ObservableOnSubscribe<T> {

    override fun emit(emitter: ObservableEmitter<T>) {
        try {
            task.subscribeActual(emitter, releasable)
        } catch (e: Throwable) {
            // The emitter gets the error before it is logged.
            emitter.tryOnError(e)
            AppLog.e("QueueOperation terminated with an unexpected exception", e)
        }
    }
}
