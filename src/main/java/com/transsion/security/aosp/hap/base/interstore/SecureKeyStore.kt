package com.transsion.security.aosp.hap.base.interstore

import android.security.keystore.KeyProtection
import java.security.KeyStore

/**
 * Keys kept under an alias with the algorithm code they were made with (BinaryPayload.code).
 */
interface SecureKeyStore {

    fun getKey(alias: String): BinaryPayload?

    fun saveKey(alias: String, flags: Int, entry: KeyStore.Entry, protection: KeyProtection)

    fun getEntry(alias: String): KeyStore.Entry?
}
