/*
 * A send-only operation: fallbackRequest is null, so FcOperation sends the packet and completes
 * with no value, at default priority.
 */
package allalio

import androidx.annotation.RestrictTo
import app.common.values.UnitValue
import observable.Priority2
import x8.AllaLioPacket

@RestrictTo
internal class SingleRequestOperation(send: AllaLioPacket) : FcOperation<UnitValue>() {
    override val request: AllaLioPacket = send
    override val fallbackRequest: AllaLioPacket?
        get() = null
    override val priority: Priority2
        get() = Priority2.DEFAULT
}
