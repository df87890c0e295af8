package app.ble4

import app.lifecycle.releasable.Releasable
import io.reactivex.rxjava3.core.Observable
import x8.AllaLioPacket

/**
 * The FC watch's protocol queue ("Fc#ProtocolQueue") as its operations (allalio) use it: a packet
 * is sent while the operation holds the queue's resource, and the watch's replies come back as
 * packets on [responses]. The queue runs one operation at a time, higher priority first.
 *
 * Only the members the operations call stand here; the sync task's members (write,
 * observeResponses, syncMode, syncSubject, eventObservable, scheduler) and the implementation over
 * the watch's GATT channel belong to the FC connection, which is not in the tree.
 */
interface AllaLioQueue {

    /** Sends [packet] for the operation holding [resource]; throws when it can't be sent. */
    fun send(packet: AllaLioPacket, resource: Releasable)

    /** The packets the watch sends back. */
    fun responses(): Observable<AllaLioPacket>
}
