/*
 * Stand-in for the FC watch SDK's blocking protocol queue (not in the tree; the SDK's FC connection
 * holds it): only the flag DfuTask clears to let a blocked queue go on.
 */
package app.ble4

class BlockingProtocolQueue {
    /** True while the queue holds back its next packet. */
    @Volatile
    var blocked: Boolean = false
}
