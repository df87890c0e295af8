/*
 * Both packets are supplied, so FcOperation sends request, waits for a reply keyed like
 * fallbackRequest, and emits that reply unchanged.
 */
package allalio

import androidx.annotation.RestrictTo
import observable.Priority2
import x8.AllaLioPacket

@RestrictTo
internal class DualRequestOperation(
    override val request: AllaLioPacket,
    override val fallbackRequest: AllaLioPacket,
    override val priority: Priority2
) : FcOperation<AllaLioPacket>() {

}
