package app.bluetooth

import app.sms2.DeviceEvent2
import reactive.tasks.Filter

object ExpectedStatePredicate : Filter<Any?> {
    
    override fun test(o: Any?): Boolean {
        // Accepts only state 41. Non-DeviceEvent2 input throws ClassCastException.
        return (o as DeviceEvent2).state == 41
    }
}
