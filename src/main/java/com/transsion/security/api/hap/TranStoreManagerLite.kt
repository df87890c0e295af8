/*
 * Exposes the IStoreManager key-value operations for strings, byte arrays and files by forwarding
 * every call unchanged to a HapStoreDelegate. In init, a legacy store manager is built over two
 * TranCipherStore instances, each backed by its own preferences name. That manager is then wrapped
 * in the delegate along with the needV2 flag. Instances come only from the companion, which passes
 * the private constructor to LazyValue.
 */
package com.transsion.security.api.hap

import android.content.Context
import annotations4.TypeMemberParamAnnotation
import appid.TranHapAppId
import com.transsion.security.aosp.hap.base.impl.HapStoreDelegate
import com.transsion.security.aosp.hap.base.impl.TranHapStoreManagerImpl
import com.transsion.security.aosp.hap.base.interstore.TranCipherStore
import app.lazy.LazyValue
import hyperion.hap.IStoreManager
import hyperion.interstore.impl.TranStorePrefs
import serverpath.TranHapServerPathV2

class TranStoreManagerLite private constructor(
        context: Context,
        needV2: Boolean,
) : IStoreManager {

    companion object : LazyValue<IStoreManager, Context>(::TranStoreManagerLite)

    private val delegate: HapStoreDelegate

    init {
        // The plain and persist stores get different prefs names, so their entries never share a
        // backing preferences instance.
        val legacyManager = TranHapStoreManagerImpl(
                context = context,
                TranHapAppId(),
                TranHapServerPathV2(),
                plainStore = TranCipherStore(TranStorePrefs(context, "SecureStoreLite.hap")),
                persistStore = TranCipherStore(TranStorePrefs(context, "PersistStoreLite.hap"))
        )
        // needV2 is only forwarded here; the choice of which store path serves a call rests with
        // the delegate.
        delegate = HapStoreDelegate(
                context,
                legacyManager,
                needV2
        )
    }

    @TypeMemberParamAnnotation
    override fun getKeys(storeType: Int): List<String>? {
        return delegate.getKeys(storeType)
    }

    @TypeMemberParamAnnotation
    override fun loadByteArray(key: String): ByteArray? {
        return delegate.loadByteArray(key)
    }

    @TypeMemberParamAnnotation
    override fun loadFile(key: String, value: String) {
        delegate.loadFile(key, value)
    }

    @TypeMemberParamAnnotation
    override fun loadString(key: String): String? {
        return delegate.loadString(key)
    }

    @TypeMemberParamAnnotation
    override fun loadStringPersist(key: String): String? {
        return delegate.loadStringPersist(key)
    }

    /**
     * The same key may exist in more than one store, so storeType decides which one the removal
     * targets.
     */
    @TypeMemberParamAnnotation
    override fun remove(key: String, storeType: Int) {
        delegate.remove(key, storeType)
    }

    @TypeMemberParamAnnotation
    override fun saveByteArray(key: String, byteArray: ByteArray) {
        delegate.saveByteArray(key, byteArray)
    }

    @TypeMemberParamAnnotation
    override fun saveFile(key: String, filePath: String) {
        delegate.saveFile(key, filePath)
    }

    @TypeMemberParamAnnotation
    override fun saveString(key: String, value: String) {
        delegate.saveString(key, value)
    }

    @TypeMemberParamAnnotation
    override fun saveStringPersist(key: String, value: String) {
        delegate.saveStringPersist(key, value)
    }
}
