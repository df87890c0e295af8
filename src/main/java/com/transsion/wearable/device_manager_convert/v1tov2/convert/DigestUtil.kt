/*
 * Converts between digest identifiers and digest names in both directions, and splits a byte array
 * into values built from byte pairs. Both lookups test against the same four constants in a fixed
 * order and throw IllegalArgumentException for anything else. The class also accepts
 * TransCommonResponse results from the device and deliberately ignores them.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import Uf.b_2
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import yf.v_2

class DigestUtil : sh.b_2, IDeviceCallback<TransCommonResponse> {
    override fun onResult(data: TransCommonResponse) {
        // The response needs no handling.
    }

    companion object {
        @JvmStatic
        fun getDigestName(oid: v_2): String {
            // Checks the four constants in turn and returns the first match. The SHA-2 names
            // returned here have no hyphen, so they do not round-trip through getDigestOid.
            return if (oid.o(b_2.a)) {
                "SHA256"
            } else if (oid.o(b_2.c)) {
                "SHA512"
            } else if (oid.o(b_2.k)) {
                "SHAKE128"
            } else if (oid.o(b_2.l)) {
                "SHAKE256"
            } else {
                throw IllegalArgumentException("unrecognized digest OID: $oid")
            }
        }

        @JvmStatic
        fun getDigestOid(digest: String): v_2 {
            // Matching is exact and case-sensitive, so inputs such as "sha-256" or "SHA256" fall
            // through to the exception.
            return if (digest == "SHA-256") {
                b_2.a
            } else if (digest == "SHA-512") {
                b_2.c
            } else if (digest == "SHAKE128") {
                b_2.k
            } else if (digest == "SHAKE256") {
                b_2.l
            } else {
                throw IllegalArgumentException("unrecognized digest: $digest")
            }
        }

        // Combines each byte pair from the offset onward into one value
        @JvmStatic
        fun bytesToShorts(offset: Int, bytes: ByteArray): java.util.ArrayList<Int>? {
            // An offset past the end returns null, while an offset equal to the size returns an
            // empty list.
            if (bytes.size < offset) {
                return null
            }
            val values: java.util.ArrayList<Int> = java.util.ArrayList<Int>()
            var index = offset
            // Steps two bytes at a time. With offset 0 over six bytes, it yields three values
            // built from indices (1,0), (3,2) and (5,4), passing the higher index first.
            while (index < bytes.size) {
                val value = R2.c_2.g(bytes[index + 1], bytes[index])
                values.add(value)
                index += 2
            }
            return values
        }
    }
}
