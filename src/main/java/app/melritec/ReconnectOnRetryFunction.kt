package app.melritec

import app.concurrent.RetryOnErrorFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.x_2

class ReconnectOnRetryFunction(val fcConnectorImpl: FcConnectorImpl) : Function<Any?, Any?> {
    override fun apply(obj: Any?): Any {
        // Reruns the user info operation on the connector and retries through
        // RetryOnErrorFunction(1000) with DisconnectErrorPredicate.
        return x_2(
            fcConnectorImpl.connector
                .a(fcConnectorImpl.userInfoOperation)
                .m(RetryOnErrorFunction(1000, DisconnectErrorPredicate))
        )
    }
}
