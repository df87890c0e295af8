/*
 * When invoked, it reads the current system time and discards it.
 */
package transport

import app.udp.UdpSender

class UdpSenderClockAction(private val sender: UdpSender) : () -> Unit {

    override fun invoke() {
        System.currentTimeMillis()
    }
}
