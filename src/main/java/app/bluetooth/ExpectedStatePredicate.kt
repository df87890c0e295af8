package app.bluetooth

import app.sms2.FcDeviceEvent
import io.reactivex.rxjava3.functions.Predicate

object ExpectedStatePredicate : Predicate<Any> {
    
    override fun test(o: Any): Boolean {
        // Accepts only state 41. Non-FcDeviceEvent input throws ClassCastException.
        return (o as FcDeviceEvent).type == 41
    }
}
