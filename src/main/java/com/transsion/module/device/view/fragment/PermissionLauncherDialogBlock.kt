/*
 * Forwards the content and button text to the fragment's manual-open permission dialog.
 */
package com.transsion.module.device.view.fragment

internal fun permissionLauncherDialogBlock(
    fragment: DeviceFragment,
    content: String,
    positiveText: String
) {
    fragment.showManualOpenPermissionDialog(content, positiveText)
}
