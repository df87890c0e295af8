/*
 * Wraps an object typed only as Any and exposes it as both a store manager and a crypto manager,
 * casting it to the needed interface on each call. Every method runs the same guard: the delegate
 * call sits in a try block, any Exception is passed through ExceptionTranslator, and
 * propagateErrors decides between throwing the translated result and logging it under the tag
 * HapInstr. A failed cast, when the delegate lacks the interface a call needs, is caught and
 * handled the same way. In the logging mode nothing escapes to the caller: methods returning a
 * value yield null, verify yields false, and Unit methods simply return.
 */
package com.transsion.security.aosp.hap.base.impl

import android.content.Context
import android.util.Log

import util.exception.ExceptionTranslator

import hyperion.hap.ICryptoManager
import hyperion.hap.IStoreManager

// Forwards every store and crypto call to the wrapped delegate; failures are rethrown or only logged.
class HapStoreDelegate(context: Context, private val delegate: Any, private val propagateErrors: Boolean) : IStoreManager,
    ICryptoManager {

    /**
     * When errors are swallowed, a failure also comes back as null, so a null result alone does
     * not show whether the delegate returned null or the call failed.
     */
    override fun loadString(name: String): String? = try {
        (delegate as IStoreManager).loadString(name)
    } catch (e: Exception) {
        // Only Exception subclasses are caught, so Errors pass through untranslated. The
        // translated value, never the original e, is what gets thrown or logged.
        val t = ExceptionTranslator.translate(e)
        // propagateErrors is fixed at construction, so a given instance either throws on every
        // failure or logs every failure, across all of its methods.
        if (this.propagateErrors) {
            throw t
        } else {
            // Only the translated throwable's toString is logged, so the stack trace does not
            // reach the log.
            Log.e("HapInstr", t.toString())
            null
        }
    }

    /**
     * In the logging mode a failed save returns normally, and the caller gets no signal that the
     * write did not happen.
     */
    override fun saveString(name: String, value: String) {
        try {
            (delegate as IStoreManager).saveString(name, value)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    /**
     * Byte-array counterpart of loadString, with the same null fallback when errors are swallowed.
     */
    override fun loadByteArray(name: String): ByteArray? = try {
        (delegate as IStoreManager).loadByteArray(name)
    } catch (e: Exception) {
        val t = ExceptionTranslator.translate(e)
        if (this.propagateErrors) {
            throw t
        } else {
            Log.e("HapInstr", t.toString())
            null
        }
    }

    override fun saveByteArray(name: String, value: ByteArray) {
        try {
            (delegate as IStoreManager).saveByteArray(name, value)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    /**
     * type is passed through unchecked; its meaning is left to the delegate.
     */
    override fun getKeys(type: Int): List<String>? {
        return try {
            (delegate as IStoreManager).getKeys(type)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    override fun loadStringPersist(name: String): String? {
        return try {
            (delegate as IStoreManager).loadStringPersist(name)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    /**
     * A swallowed failure returns normally, so the caller cannot tell from the call alone whether
     * anything was written to toPath.
     */
    override fun loadFile(name: String, toPath: String) {
        try {
            (delegate as IStoreManager).loadFile(name, toPath)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun remove(name: String, type: Int) {
        try {
            (delegate as IStoreManager).remove(name, type)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun saveFile(name: String, fromPath: String) {
        try {
            (delegate as IStoreManager).saveFile(name, fromPath)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun saveStringPersist(name: String, value: String) {
        try {
            (delegate as IStoreManager).saveStringPersist(name, value)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    /**
     * Crypto calls cast to ICryptoManager instead. A delegate that implements only IStoreManager
     * therefore fails here with ClassCastException, which is translated and then thrown or logged
     * like any other delegate failure.
     */
    override fun aliases(): List<String>? {
        return try {
            (delegate as ICryptoManager).aliases()
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    /**
     * Null alias or data is forwarded as is, and any check for it is left to the delegate.
     */
    override fun decrypt(alias: String?, data: ByteArray?): ByteArray? {
        return try {
            (delegate as ICryptoManager).decrypt(alias, data)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    override fun encrypt(alias: String?, data: ByteArray?): ByteArray? {
        return try {
            (delegate as ICryptoManager).encrypt(alias, data)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    override fun exportKey(alias: String?): ByteArray? {
        return try {
            (delegate as ICryptoManager).exportKey(alias)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    override fun generateKey(alias: String, type: Int) {
        try {
            (delegate as ICryptoManager).generateKey(alias, type)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun getImportKeyAAD(type: Int): ByteArray? {
        return try {
            (delegate as ICryptoManager).getImportKeyAAD(type)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    /**
     * All eight arguments reach the delegate unchanged and in the same order; the wrapper checks
     * none of the key, iv, aad or tag buffers.
     */
    override fun importKey(alias: String, type: Int, decryptKeyAlias: String, encryptedTmpKey: ByteArray, encryptedKey: ByteArray, iv: ByteArray, aad: ByteArray, tag: ByteArray) {
        try {
            (delegate as ICryptoManager).importKey(alias, type, decryptKeyAlias, encryptedTmpKey, encryptedKey, iv, aad, tag)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun removeKey(alias: String) {
        try {
            (delegate as ICryptoManager).removeKey(alias)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun sign(alias: String?, data: ByteArray?): ByteArray? {
        return try {
            (delegate as ICryptoManager).sign(alias, data)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                null
            }
        }
    }

    override fun updateKey(alias: String, type: Int) {
        try {
            (delegate as ICryptoManager).updateKey(alias, type)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
            }
        }
    }

    override fun verify(alias: String?, data: ByteArray?, signature: ByteArray?): Boolean {
        return try {
            (delegate as ICryptoManager).verify(alias, data, signature)
        } catch (e: Exception) {
            val t = ExceptionTranslator.translate(e)
            if (this.propagateErrors) {
                throw t
            } else {
                Log.e("HapInstr", t.toString())
                // verify is the only method whose result is a non-null Boolean. The false fallback
                // makes a failed call look the same as a signature that did not verify, and only
                // the log shows the difference.
                false
            }
        }
    }
}
