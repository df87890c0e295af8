package app.bluetooth

import app.sms2.DeviceEvent2
import io.reactivex.rxjava3.functions.Predicate

object ExpectedStatePredicate : Predicate<Any> {
    
    override fun test(o: Any): Boolean {
        // Accepts only state 41. Non-DeviceEvent2 input throws ClassCastException.
        return (o as DeviceEvent2).type == 41
    }
}
