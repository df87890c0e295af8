package com.evnonix.eventbus.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel Extension for local and cross-page communication
 *
 * @see EventViewModel
 */
class SharedViewModel {

    companion object {

        /**
         * Subscribing the broadcast event message
         *
         * @param isSticky Whether to receive old message.
         * @param onReceived Callback
         * @param T Message type
         * @see EventViewModel
         */
        inline fun <reified T : Any> ViewModelStoreOwner.observeEvent(
            scope: ViewModelStoreOwner,
            isSticky: Boolean = false,
            noinline onReceived: (T?) -> Unit
        ) {
            val eventViewModel = ViewModelProvider(scope).get(EventViewModel::class.java)
        }
    }
}
