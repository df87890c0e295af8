/*
 * Stores each key entry as a one-entry Bouncy Castle BKS keystore, serialized to bytes and saved
 * in the prefs under its alias. saveKey writes that keystore with flags, getKey parses the record
 * back into a BinaryPayload, and getEntry reloads the keystore from the payload to read the entry.
 * Every prefs call runs inside runBlocking, so these methods block their caller.
 */
package com.transsion.security.aosp.hap.base.auth.impl

import android.security.keystore.KeyProtection
import com.transsion.security.aosp.hap.base.interstore.BinaryPayload
import com.transsion.security.aosp.hap.base.interstore.SecureKeyStore
import hyperion.interstore.impl.TranStorePrefs
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.KeyStore
import kotlinx.coroutines.runBlocking

class TranHapKeyStoreLite(private val prefs: TranStorePrefs) : SecureKeyStore {

    // Stored layout: store length, store bytes, flags, extra length, extra bytes
    override fun getKey(alias: String): BinaryPayload? = runBlocking {
        prefs.loadBytes(alias)?.let { raw ->
            val buf = ByteBuffer.wrap(raw)
            // Reads the length int and then that many bytes, so the length must match what saveKey
            // wrote.
            val primaryData = ByteArray(buf.int).apply { buf.get(this) }
            val flags = buf.int
            val remaining = buf.int
            val extra = if (remaining > 0) ByteArray(remaining).apply { buf.get(this) } else null
            BinaryPayload(primaryData, extra, flags)
        }
    }

    override fun saveKey(alias: String, flags: Int, entry: KeyStore.Entry, protection: KeyProtection) {
        val storeObj = KeyStore.getInstance("BKS", "BC").apply {
            load(null, null)
            setEntry(alias, entry, KeyStore.PasswordProtection("TranCryptoKeyStoreLite".toCharArray()))
        }
		val out = ByteArrayOutputStream()
		storeObj.store(out, null)
        val buff = out.toByteArray()
        // The 12 extra bytes hold three ints, so a 500-byte keystore gives a 512-byte record.
        val buffer = ByteBuffer.allocate(buff.size + 12)
		with(buffer) {
			putInt(buff.size)
			put(buff)
			putInt(flags)
			// Extra length is always zero here, so getKey returns null extra for these records.
			putInt(0)
		}
        runBlocking { prefs.saveBytes(alias, buffer.array()) }
    }

    override fun getEntry(alias: String): KeyStore.Entry? = runBlocking {
        val payload = getKey(alias)?.payload
        with(KeyStore.getInstance("BKS", "BC")) {
            load(ByteArrayInputStream(payload), null)
            // The alias and the fixed password must match those used in saveKey.
            getEntry(alias, KeyStore.PasswordProtection("TranCryptoKeyStoreLite".toCharArray()))
        }
    }
}
