package allalio

import io.reactivex.rxjava3.functions.Predicate
import x8.AllaLioPacket

/**
 * Accepts packets whose cmdId and keyId both equal the key's. Any other element type makes the
 * cast throw.
 */
internal class PairKeyPredicate<T>(val key: AllaLioPacket) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        val packet = o as AllaLioPacket
        return packet.cmdId == key.cmdId && packet.keyId == key.keyId
    }
}
