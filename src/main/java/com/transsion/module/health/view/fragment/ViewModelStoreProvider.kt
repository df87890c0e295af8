/*
 * Returns the owner's ViewModelStore; the first call initializes the lazy owner, and later calls
 * reuse it.
 */
package com.transsion.module.health.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
