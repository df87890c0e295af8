/*
 * Adapts two suspending TranCipherStore instances to the synchronous IStoreManager interface by
 * wrapping each store call in runBlocking, so the caller's thread waits until the store finishes.
 * Byte-array and plain string calls go to plainStore, and the Persist variants go to persistStore.
 * remove and getKeys choose between the two stores by a numeric location. Each method makes its
 * own independent store call, and the class keeps no state of its own.
 */
package com.transsion.security.aosp.hap.base.impl

import android.content.Context
import com.transsion.security.aosp.hap.base.interstore.TranCipherStore
import serverpath.TranHapServerPathV2
import hyperion.hap.IStoreManager
import kotlinx.coroutines.runBlocking
import appid.TranHapAppId

class TranHapStoreManagerImpl(context: Context,
                              rl: TranHapAppId,
                              apiPaths: TranHapServerPathV2,
                              private val plainStore: TranCipherStore,
                              private val persistStore: TranCipherStore
): IStoreManager {

    /**
     * Blocks until plainStore has returned from saveBytes, so a later loadByteArray with the same
     * name starts only after this save has completed.
     */
    override fun saveByteArray(name: String, value: ByteArray) {
        runBlocking {
            plainStore.saveBytes(name, value)
        }
    }
    override fun loadByteArray(name: String): ByteArray? {
        return runBlocking {
            plainStore.loadBytes(name)
        }
    }

    override fun saveString(name: String, value: String) {
        runBlocking { plainStore.saveString(name, value) }
    }

    override fun loadString(name: String): String? {
        return runBlocking { plainStore.loadString(name) }
    }

    override fun saveStringPersist(name: String, value: String) {
        getKeys(2)
        runBlocking { persistStore.saveString(name, value) }
    }

    override fun loadStringPersist(name: String): String? {
        return runBlocking { persistStore.loadString(name) }
    }

    override fun saveFile(name: String, fromPath: String) {
        TODO()
    }

    override fun loadFile(name: String, toPath: String) {
        TODO()
    }

    // location 1 selects the plain store, 2 the persistent store; anything else is ignored
    override fun remove(name: String, location: Int) {
        if (1 == location) {
            runBlocking { plainStore.remove(name) }
        } else if (2 == location) {
            runBlocking { persistStore.remove(name) }
        }
    }

    // location 1 selects the plain store, 2 the persistent store; anything else yields an empty list
    override fun getKeys(location: Int): List<String>? {
        return runBlocking {
            // For example, location 3 reaches the else branch and yields an empty list rather than
            // null.
            when (location) {
                1 -> plainStore.listKeys()
                2 -> persistStore.listKeys()
                else -> listOf()
            }
        }
    }

}
