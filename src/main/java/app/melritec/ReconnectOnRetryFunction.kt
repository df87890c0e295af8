/*
 * RxJava Function that ignores its input and returns a Completable that runs the connector's
 * userInfoOperation again. It retries that run through RetryOnErrorFunction with 1000 and
 * DisconnectErrorPredicate, and drops emitted items so that only completion or error remains.
 */
package app.melritec

import app.concurrent.RetryOnErrorFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

class ReconnectOnRetryFunction(val fcConnectorImpl: FcConnectorImpl) : Function<Any, Completable> {
    override fun apply(obj: Any): Completable {
        return fcConnectorImpl.connector
            .execute(fcConnectorImpl.userInfoOperation)
            .retryWhen(RetryOnErrorFunction(1000, DisconnectErrorPredicate))
            .ignoreElements()
    }
}
