/*
 * Declares a request, identified by a command id and a key, whose outcome is reported through a
 * Completable.
 */
package app.bluetooth

import annotations4.MethodDocumentedAnnotation
import io.reactivex.rxjava3.core.Completable
import x8.AllaLioPacket

interface PacketRequest {
    @MethodDocumentedAnnotation
    fun request(cmdId: Int, key: String): Completable
}
