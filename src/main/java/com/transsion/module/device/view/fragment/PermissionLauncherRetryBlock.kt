/*
 * Same as permissionLauncherDialogBlock: opens the fragment's manual-open permission dialog with
 * these texts.
 */
package com.transsion.module.device.view.fragment

internal fun permissionLauncherRetryBlock(
    fragment: DeviceFragment,
    content: String,
    positiveText: String
) {
    fragment.showManualOpenPermissionDialog(content, positiveText)
}
