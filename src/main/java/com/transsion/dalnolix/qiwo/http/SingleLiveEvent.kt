package com.transsion.dalnolix.qiwo.http

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import annotations4.TypeMethodParamAnnotation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observer if there's an explicit call to setValue() or call().
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set per setValue and cleared by the first delivery, so a value goes to one observer only
     * once.
     */
    private val pending = AtomicBoolean(false)

    @TypeMethodParamAnnotation
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Re-subscribing after a delivery receives nothing, since pending is already false.
        super.observe(owner) { t -> if (pending.compareAndSet(true, false)) observer.onChanged(t) }
    }

    @TypeMethodParamAnnotation
    override fun setValue(t: T?) {
        // Must be set before super.setValue, which dispatches synchronously to active observers.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Emits a null value.
     */
    @TypeMethodParamAnnotation
    fun call() {
        // Goes through setValue, so observers receive null.
        value = null
    }
}
