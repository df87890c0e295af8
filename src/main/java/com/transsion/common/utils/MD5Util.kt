/*
 * Hashes the string's UTF-8 bytes with MD5 and joins each digest byte, formatted with %02x, into
 * one string.
 */
package com.transsion.common.utils

import java.security.MessageDigest

internal object MD5Util {
    fun md5(input: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val messageDigest = digest.digest(input.toByteArray(Charsets.UTF_8))
        return messageDigest.joinToString("") { StringFormatUtil.formatUs("%02x", it) }
    }
}
