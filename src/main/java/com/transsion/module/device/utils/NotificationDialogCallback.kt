/*
 * A shared, no-argument callback whose invocation does nothing.
 */
package com.transsion.module.device.utils

object NotificationDialogCallback : () -> Unit {

    override fun invoke() {
    }

}
