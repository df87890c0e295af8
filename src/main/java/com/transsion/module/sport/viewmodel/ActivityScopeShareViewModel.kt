package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * Obtain subclasses through ShareViewModelFactory: only its create() increments refCount, and
 * every ViewModelStore holding the instance decrements it once on clear.
 */
abstract class ActivityScopeShareViewModel(application: Application) :
    AndroidViewModel(application) {

    protected val refCount = AtomicInteger(0)
    private var clearCallback: (() -> Unit)? = null

    final override fun onCleared() {
        // Clearing the last holding store brings the count to 0 and evicts the cached instance. A
        // count below 0 (cleared more often than handed out) is reset to 0 without evicting.
        val count = refCount.decrementAndGet()
        if (count == 0) {
            clearCallback?.invoke()
        } else if (count < 0) {
            refCount.set(0)
        }
    }

    /**
     * Factory that delegates VM creation to an optional inner factory
     * while tracking instances with reference counting.
     *
     * When all Activities that shared a VM are destroyed, the cached instance
     * is automatically removed so the next Activity gets a fresh one.
     */
    class ShareViewModelFactory(
        private val delegateFactory: ViewModelProvider.Factory?,
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (ActivityScopeShareViewModel::class.java.isAssignableFrom(modelClass)) {
                val instance = modelCache.getOrPut(modelClass) {
                    val vm = if (delegateFactory == null) {
                        super.create(modelClass) as ActivityScopeShareViewModel
                    } else {
                        delegateFactory.create(modelClass) as ActivityScopeShareViewModel
                    }
                    // Evicting on the last clear means the next create() for this class builds a
                    // fresh instance instead of returning a cleared one.
                    vm.clearCallback = { modelCache.remove(modelClass) }
                    vm
                }
                (instance as ActivityScopeShareViewModel).refCount.incrementAndGet()
                return instance as T
            }
            // Classes that are not ActivityScopeShareViewModel are created fresh each time and are
            // never cached.
            return super.create(modelClass)
        }

        companion object {
            /**
             * The cache lives in the companion, so all factory instances share it: at most one
             * cached instance per class.
             */
            private val modelCache = HashMap<Class<*>, ActivityScopeShareViewModel>()
        }
    }
}
