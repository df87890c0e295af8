/*
 * Keeps string and byte values in a TranStorePrefs store as ciphertext produced by
 * KeystoreAesCipher, backed by an AES key in the Android keystore. Construction tries to create
 * the key, and each save checks for it again before encrypting. Loads and removes go straight to
 * prefs and the cipher without that check. A null from the cipher makes a save write nothing and a
 * load return null.
 */
package com.transsion.security.aosp.hap.base.interstore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log

import hyperion.interstore.impl.TranStorePrefs

import java.security.KeyStore

import javax.crypto.KeyGenerator

class TranCipherStore(private val prefs: TranStorePrefs)  : CipherStore {

    /**
     * This flag is read outside the lock in ensureKeyExists, and volatile makes a true value set
     * by one thread visible to other threads.
     */
    @Volatile
    private var keyReady = false

    /**
     * A keystore failure here is logged, not thrown, so the object is still built and later saves
     * try again.
     */
    init {
        try {
            ensureKeyExists()
        }catch (e:Exception){
            Log.e("TranCipherStore", e.message + "Keystore not worked rarely: ")
        }
    }


    // Creates the AES key in the Android keystore unless it is already there.
    fun ensureKeyExists() {
        if (keyReady) return
        synchronized(this) {
            if (keyReady) return
            val aliasName = "!!DefaultGuardKeyMustNotDelete!!"
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (ks.containsAlias(aliasName)) {
                keyReady = true
                return
            }
            val kg = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // Specifies a 256-bit AES key for CBC mode with PKCS7 padding. Disabling randomized
            // encryption lets the caller supply its own IV.
            val spec = KeyGenParameterSpec.Builder(aliasName,KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .setKeySize(256)
                .build()
            kg.init(spec)
            kg.generateKey()
        }
    }




    suspend fun listKeys() = prefs.keys.toList()

    suspend fun saveString(key: String, value: String) {
        ensureKeyExists()
        // If the cipher returns null, the method returns without touching prefs, and nothing is
        // saved.
        val enc = KeystoreAesCipher.encrypt(value.toByteArray(Charsets.UTF_8))
            ?: return
        prefs.saveBytes(key, enc)
    }

    suspend fun loadString(key: String): String? {
        val stored = prefs.loadBytes(key)
        val dec = KeystoreAesCipher.decrypt(stored) ?: return null
        return dec.toString(Charsets.UTF_8)
    }

    suspend fun saveBytes(key: String, value: ByteArray) {
        ensureKeyExists()
        val enc = KeystoreAesCipher.encrypt(value) ?: return
        prefs.saveBytes(key, enc)
    }

    suspend fun loadBytes(key: String): ByteArray? {
        val stored = prefs.loadBytes(key)
        val dec = KeystoreAesCipher.decrypt(stored) ?: return null
        return dec
    }

    suspend fun remove(key: String) {
        prefs.remove(key)
    }

}
