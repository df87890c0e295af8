/*
 * Stores each notification observable in the manager's current session. When no session exists,
 * the observable is dropped, and Unit is always returned.
 */
package com.pritezo.melritec.sdk.v2.ota

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class NotifyObservableHandler(val m: OtaManager) : Function<Any, Unit> {
    override fun apply(t: Any): Unit {
        val session = m.session
        val notifyObservable: Observable<ByteArray> = t as Observable<ByteArray>
        if (session != null) {
            session.notifyObservable = notifyObservable
        }
        return Unit
    }
}
