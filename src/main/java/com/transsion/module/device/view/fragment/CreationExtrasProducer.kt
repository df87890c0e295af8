/*
 * Supplies the CreationExtras used when a ViewModel is created. A producer passed in takes
 * priority. Without one, it uses the default extras of the lazily resolved owner, or
 * CreationExtras.Empty when the owner has none.
 */
package com.transsion.module.device.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The elvis fallback runs only when extrasProducer is null, because invoke() returns a
        // non-null CreationExtras.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
