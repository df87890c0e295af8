/*
 * Exposes the ICryptoManager key and crypto operations by forwarding each call unchanged to a
 * HapStoreDelegate built once in init. That delegate wraps a legacy crypto manager whose
 * preferences store is named "CryptoStoreLiteV2.hap", together with the needV2 flag taken from the
 * constructor. Instances come only through the companion, which hands the private constructor
 * reference to LazyValue. No method adds logic of its own, so return values, nulls and exceptions
 * are whatever the delegate produces.
 */
package com.transsion.security.api.hap

import android.content.Context
import annotations4.TypeMemberParamAnnotation
import appid.TranHapAppId
import com.transsion.security.aosp.hap.base.auth.impl.TranHapKeyStoreLite
import com.transsion.security.aosp.hap.base.impl.HapStoreDelegate
import com.transsion.security.aosp.hap.base.impl.TranHapCryptoManagerV2Impl
import app.lazy.LazyValue
import hyperion.hap.ICryptoManager
import hyperion.interstore.impl.TranStorePrefs
import serverpath.TranHapServerPathV2

class TranCryptoManagerLite private constructor(
        context: Context,
        needV2: Boolean,
) : ICryptoManager {

    companion object : LazyValue<ICryptoManager, Context>(::TranCryptoManagerLite)

    private val delegate: HapStoreDelegate

    init {
        // The crypto manager and the lite key store below receive this same prefs object, so both
        // read and write one shared store instance.
        val legacyPrefs = TranStorePrefs(context, "CryptoStoreLiteV2.hap")
        val legacyCrypto = TranHapCryptoManagerV2Impl(
                context,
                TranHapAppId(),
                TranHapServerPathV2(),
                legacyPrefs,
                TranHapKeyStoreLite(legacyPrefs),
        )
        // needV2 is passed straight through; this class never reads it.
        delegate = HapStoreDelegate(
                context,
                legacyCrypto,
                needV2
        )
    }

    @TypeMemberParamAnnotation
    override fun aliases(): List<String>? {
        return delegate.aliases()
    }

    @TypeMemberParamAnnotation
    override fun decrypt(alias: String, inBytes: ByteArray): ByteArray? {
        return delegate.decrypt(alias, inBytes)
    }

    @TypeMemberParamAnnotation
    override fun encrypt(alias: String, inBytes: ByteArray): ByteArray? {
        return delegate.encrypt(alias, inBytes)
    }

    @TypeMemberParamAnnotation
    override fun exportKey(alias: String): ByteArray? {
        return delegate.exportKey(alias)
    }

    @TypeMemberParamAnnotation
    override fun generateKey(alias: String, algorithmCode: Int) {
        delegate.generateKey(alias, algorithmCode)
    }

    @TypeMemberParamAnnotation
    override fun getImportKeyAAD(algorithmCode: Int): ByteArray? {
        return delegate.getImportKeyAAD(algorithmCode)
    }

    /**
     * The wrapped key arrives in separate parts (encrypted key, iv, aad, tag, signature) and is
     * forwarded in exactly this order. Any change to the parameter order must be mirrored in the
     * delegate call, or the parts would be swapped silently, since most of them share the
     * ByteArray type.
     */
    @TypeMemberParamAnnotation
    override fun importKey(
            alias: String,
            algorithmCode: Int,
            digestCode: String,
            encryptedKey: ByteArray,
            iv: ByteArray,
            aad: ByteArray,
            tag: ByteArray,
            signature: ByteArray
    ) {
        delegate.importKey(
                alias,
                algorithmCode,
                digestCode,
                encryptedKey,
                iv,
                aad,
                tag,
                signature
        )
    }

    @TypeMemberParamAnnotation
    override fun removeKey(alias: String) {
        delegate.removeKey(alias)
    }

    @TypeMemberParamAnnotation
    override fun sign(alias: String, data: ByteArray): ByteArray? {
        return delegate.sign(alias, data)
    }

    @TypeMemberParamAnnotation
    override fun updateKey(alias: String, algorithmCode: Int) {
        delegate.updateKey(alias, algorithmCode)
    }

    @TypeMemberParamAnnotation
    override fun verify(alias: String, data: ByteArray?, signature: ByteArray?): Boolean {
        return delegate.verify(alias, data, signature)
    }
}
