/*
 * Encrypts and decrypts byte arrays with an AES key held in the Android Keystore under one fixed
 * alias, using CBC mode with PKCS7 padding. Each call loads the keystore, looks up that alias and
 * runs a fresh Cipher. Null input yields null. The only shared state is the IV, so the two methods
 * round-trip only while the keystore entry stays the same.
 */
package com.transsion.security.aosp.hap.base.interstore

import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

object KeystoreAesCipher {

    /**
     * Every call in both directions reuses this one IV, so equal plaintexts under the same key
     * produce equal ciphertexts.
     */
    private val fixedIv = IvParameterSpec(byteArrayOf(46, 56, 46, 56, 46, 56, 46, 56, 46, 56, 46, 56, 46, 56, 46, 56))

    // Without a secret key under the default alias the bytes are returned unchanged
    @JvmStatic
    fun decrypt(bytes: ByteArray?): ByteArray? {
        return bytes?.let {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
            val secretKeyEntry =
                keyStore.getEntry("!!DefaultGuardKeyMustNotDelete!!", null) as? KeyStore.SecretKeyEntry
            secretKeyEntry?.run {
                Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
                    init(Cipher.DECRYPT_MODE, secretKey, fixedIv)
                }.doFinal(it)
            } ?: it
        }
    }

    @JvmStatic
    fun encrypt(bytes: ByteArray?): ByteArray? {
        return bytes?.let {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
            val secretKeyEntry =
                keyStore.getEntry("!!DefaultGuardKeyMustNotDelete!!", null) as? KeyStore.SecretKeyEntry
            // The as? cast yields null when the alias is absent or holds a non-secret entry, so
            // encrypt then hands back the input unencrypted.
            secretKeyEntry?.run {
                Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
                    init(Cipher.ENCRYPT_MODE, secretKey, fixedIv)
                }.doFinal(it)
            } ?: it
        }
    }
}
