package app.bluetooth

import annotations4.MethodDocumentedAnnotation
import io.reactivex.rxjava3.internal.operators.observable.x_2
import x8.AllaLioPacket

interface PacketRequest {
    @MethodDocumentedAnnotation
    fun request(cmdId: Int, key: String): x_2<AllaLioPacket>
}
