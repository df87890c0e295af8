/*
 * When invoked, it reads UdpSender.sharedHelper into a local HugeDataModel.
 */
package transport

import app.protocol.model.HugeDataModel
import app.udp.UdpSender

object UdpSenderSharedHelperAction : () -> Unit {

    override fun invoke() {
        val helper: HugeDataModel = UdpSender.sharedHelper
    }
}
