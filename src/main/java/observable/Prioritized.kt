/*
 * Tasks expose a priority and build an ObservableCreate tied to a Releasable, and compare with
 * each other.
 */
package observable

import androidx.annotation.RestrictTo

import app.lifecycle.releasable.Releasable

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

@RestrictTo
internal interface Prioritized<T : Any?> : Comparable<Prioritized<*>> {

    val priority: Priority2

    fun toObservable(releasable: Releasable): ObservableCreate<T>

}
