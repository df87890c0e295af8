/*
 * Stand-in for the FC watch SDK's custom-card list request (not served; its request and reply
 * bytes are not in the tree): a typed request that the FC connection stand-in answers with the
 * custom cards the watch holds. The idle watch holds none until a test gives it some, and a watch
 * with no card list answers the request as unsupported.
 */
package app.auth

import allalio.AllaLioOperation
import app.ble4.AllaLioQueue
import app.fc.model.CardsLimit
import app.lifecycle.releasable.Releasable
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import connection.CustomCardSource
import reactive.ObservableEmitter

internal class CustomCardListRequest : AllaLioOperation<CardsLimit>() {
    override fun execute(emitter: ObservableEmitter<CardsLimit>, resource: Releasable, allaLioQueue: AllaLioQueue) {
        val cards = (allaLioQueue as? CustomCardSource)?.customCards()
        if (cards == null) {
            emitter.onError(FcUnSupportFeatureException())
        } else {
            emitter.onNext(cards)
            emitter.onComplete()
        }
        resource.release()
    }
}
