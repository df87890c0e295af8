/*
 * Hashes the input with the wrapped MessageDigest and hex-encodes the first 16 digest bytes into a
 * 32-character string.
 */
package app.crypto

import logging.HexUtils.HEX_DIGITS
import java.security.MessageDigest

class DigestHasher(val messageDigest: MessageDigest) {
    // Hex-encodes the first 16 bytes of the digest
    fun hexDigest(bytes: ByteArray): String {
        val digestBytes = messageDigest.digest(bytes)
        val hexChars = CharArray(32)
        // Byte i/2 yields two characters, high nibble first; a digest shorter than 16 bytes throws
        // an index error.
        for (i in 0..31 step 2) {
            val b = digestBytes[i / 2].toInt()
            hexChars[i] = HEX_DIGITS[b ushr 4 and 0x0F]
            hexChars[i + 1] = HEX_DIGITS[b and 0x0F]
        }
        return String(hexChars)
    }
}
