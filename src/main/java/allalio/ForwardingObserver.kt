/*
 * Passes each received value straight to the emitter; release and termination are handled by
 * ResultObserver.
 */
package allalio

import androidx.annotation.RestrictTo
import app.lifecycle.releasable.Releasable
import reactive.ObservableEmitter

@RestrictTo
internal class ForwardingObserver<T : Any> (emitter: ObservableEmitter<T>, resource: Releasable) : ResultObserver<T,T>(emitter, resource) {
    override fun onNext(t: T) {
        emitter.onNext(t)
    }
}
