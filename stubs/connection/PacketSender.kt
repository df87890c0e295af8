/*
 * Stand-in for the FC watch SDK's packet helpers (not served): a write sends one packet and
 * completes, a query sends the request and waits for the watch's reply to the second packet's
 * keys. Both run as the project's operations (allalio) on the connection's queue.
 */
package connection

import allalio.DualRequestOperation
import allalio.SingleRequestOperation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import observable.Priority2
import x8.AllaLioPacket

object PacketSender {
    @JvmStatic
    fun write(connection: DeviceConnection, packet: AllaLioPacket): Completable =
        connection.execute(SingleRequestOperation(packet)).ignoreElements()

    @JvmStatic
    fun query(connection: DeviceConnection, request: AllaLioPacket, reply: AllaLioPacket): Single<AllaLioPacket> =
        connection.execute(DualRequestOperation(request, reply, Priority2.NORMAL)).firstOrError()
}
