/*
 * Base for prioritized reactive tasks. Subclasses emit values in subscribeActual. toObservable
 * wraps this task and its Releasable in QueueTaskOnSubscribe, adapted by asRx, inside an
 * ObservableCreate.
 */
package observable

import androidx.annotation.RestrictTo

import reactive.asRx

import app.lifecycle.releasable.Releasable

import reactive.ObservableEmitter

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

@RestrictTo
internal abstract class ObservableTask<T : Any> : Prioritized<T> {

    /**
     * Higher priority sorts first: if this value is 5 and the other's is 1, the result is -4.
     */
    override final fun compareTo(other: Prioritized<*>): Int {
        // 优先级高的先运行
        return other.priority.value - priority.value
    }

    @Throws(Throwable::class)
    abstract fun subscribeActual(emitter: ObservableEmitter<T>, releasable: Releasable)

    override val priority: Priority2
        get() = Priority2.NORMAL

    final override fun toObservable(releasable: Releasable): ObservableCreate<T> {
        return ObservableCreate(QueueTaskOnSubscribe(this, releasable).asRx())
    }

}
