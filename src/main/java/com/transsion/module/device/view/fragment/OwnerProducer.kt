/*
 * Calls an untyped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type.
 */
package com.transsion.module.device.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
