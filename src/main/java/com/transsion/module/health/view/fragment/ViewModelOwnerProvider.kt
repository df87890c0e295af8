/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier.
 */
package com.transsion.module.health.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws if the produced value is null or not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
