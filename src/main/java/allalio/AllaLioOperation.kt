package allalio

import androidx.annotation.RestrictTo
import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import observable.Priority2
import reactive.ObservableEmitter

/**
 * One exchange on the FC queue: execute sends its packets through the queue, feeds the emitter
 * and releases the resource when it ends. The queue runs higher priorities first.
 */
@RestrictTo
internal abstract class AllaLioOperation<T> {

    abstract fun execute(emitter: ObservableEmitter<T>, resource: Releasable, allaLioQueue: AllaLioQueue)

    open val priority: Priority2
        get() = Priority2.NORMAL
}
