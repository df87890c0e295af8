/*
 * Computes the MD5 of a string's UTF-8 bytes as lowercase hexadecimal, or returns null if the MD5
 * algorithm is unavailable.
 */
package com.transsion.baselib.net

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    @JvmStatic
    fun md5(s: String): String? {
        var result: String? = null
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(s.toByteArray(StandardCharsets.UTF_8))
            val res: ByteArray = instance.digest()
            val sb = StringBuffer()
            res.indices.forEach {
                // Masking with 0xFF stops sign extension, so byte -1 becomes "ff". Single-digit
                // results get a leading zero, so 10 becomes "0a", which keeps the output at 32
                // characters.
                if (Integer.toHexString(res[it].toInt() and 0xFF).length == 1) {
                    sb.append("0").append(Integer.toHexString(res[it].toInt() and 0xFF))
                } else {
                    sb.append(Integer.toHexString(res[it].toInt() and 0xFF))
                }
            }
            result = sb.toString()
        } catch (e: NoSuchAlgorithmException) { }
        return result
    }
}
