/*
 * Wraps an operation as an ObservableTask. Subscribing runs the operation against the held queue
 * with the task's emitter and resource, and the task's priority is read from the operation on each
 * access.
 */
package allalio

import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import reactive.ObservableEmitter
import observable.ObservableTask
import observable.Priority2

internal class OperationSubscription<T : Any>(val allaLioQueue: AllaLioQueue, val allaLioOperation: AllaLioOperation<T>) : ObservableTask<T>() {

    override fun subscribeActual(emitter: ObservableEmitter<T>, resource: Releasable) {
        allaLioOperation.execute(emitter, resource, allaLioQueue)
    }

    override val priority: Priority2
        get() = allaLioOperation.priority
}
