package com.evnonix.eventbus.core

import androidx.lifecycle.i0_2
import androidx.lifecycle.l0_2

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
        inline fun <reified T : Any> l0_2.observeEvent(
            scope: l0_2,
            isSticky: Boolean = false,
            noinline onReceived: (T?) -> Unit
        ) {
            val eventViewModel = i0_2(scope).a(EventViewModel::class.java)
        }
    }
}
