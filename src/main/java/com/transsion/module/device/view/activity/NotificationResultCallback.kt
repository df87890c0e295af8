/*
 * When invoked, flags the CallInActivity so that its next onResume requests permissions again.
 */
package com.transsion.module.device.view.activity

internal class NotificationResultCallback(private val activity: CallInActivity) : () -> Unit {
    override fun invoke() {
        activity.apply { pendingPermissionRequest = true }
    }
}
