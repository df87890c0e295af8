/*
 * Sends one request packet and, when a fallback packet is given, turns the queue's first matching
 * reply into the operation's output. Without a fallback, execute only sends and then completes.
 * With a fallback, it first subscribes a ForwardingObserver to a timed reply stream and then
 * sends. The resource is released and the emitter ended by whichever comes first: the reply, the
 * timeout or a send error.
 */
package allalio

import androidx.annotation.RestrictTo
import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import io.reactivex.rxjava3.core.Observable
import reactive.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable
import io.reactivex.rxjava3.schedulers.Schedulers
import x8.AllaLioPacket
import java.util.concurrent.TimeUnit

@RestrictTo
internal abstract class FcOperation<T : Any> : AllaLioOperation<T>() {

    abstract val request: AllaLioPacket

    /**
     * Null means no reply is awaited.
     */
    abstract val fallbackRequest: AllaLioPacket?

    open val transformer: ObservableTransformer<AllaLioPacket, T>?
        get() = null

    @Suppress("UNCHECKED_CAST")
    override fun execute(
        emitter: ObservableEmitter<T>,
        resource: Releasable,
        allaLioQueue: AllaLioQueue
    ) {

        val req = request
        val alternative = fallbackRequest ?: run {
            try {
                allaLioQueue.send(req, resource)
                resource.release()
                emitter.onComplete()
            }
            catch (e:Exception) {
                resource.release()
                emitter.tryOnError(e)
            }
            return
        }

        val forwarder = ForwardingObserver(emitter, resource)
        // Responses whose keys match the fallback request, timing out after 15 seconds
        val timeout = allaLioQueue.responses()
                .filter(PairKeyPredicate<AllaLioPacket>(alternative))
                .firstOrError().timeout(15, TimeUnit.SECONDS, Schedulers.computation())
        // A Single gives at most one packet, so the forwarder sees one onNext followed by
        // onComplete, or a single onError.
        val responses: Observable<AllaLioPacket> =
            (timeout as? FuseToObservable<AllaLioPacket>)?.fuseToObservable()
                ?: SingleToObservable(timeout)
        // With no transformer, the packet itself is emitted as T.
        val output = transformer?.let { responses.compose(it) } ?: responses as Observable<T>
        // Subscribing before the send keeps a fast reply from being missed.
        output.subscribe(forwarder)

        try {
            allaLioQueue.send(req, resource)
        }
        catch (e:Exception) {
            forwarder.onError(e)
        }
    }
}
