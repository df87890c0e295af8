/*
 * Shows a cancelable reminder about the nearby-devices permission. It uses an HTML-sourced
 * message, with DeviceDialogDismissListener on the positive button and separate dismiss actions
 * for the negative button and cancel.
 */
package com.transsion.module.device.view.fragment

import android.text.Html
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.R

internal fun nearbyDevicesPermissionBlock(fragment: DeviceFragment) {
    // Skips the dialog entirely if ActivityUtil reports that a permission dialog is already
    // showing.
    if (ActivityUtil.isPermissionDialogShowing(fragment.requireContext())) return
    // The resource is parsed as legacy-mode HTML, and the toString below keeps only the plain
    // text, so tags are stripped and any styling is lost.
    val message = Html.fromHtml(
        fragment.getString(R.string.device_dialog_content_nearby_devices_permission),
        Html.FROM_HTML_MODE_LEGACY
    )
    val dialog = CurrencyDialog().apply {
        bean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mMessage = message.toString()
            mCancelable = true
            mTitle = fragment.getString(R.string.common_reminder)
            mPositiveButtonText =
                fragment.getString(R.string.device_dialog_positive_location_permission)
            mPositiveOnClickListener = DeviceDialogDismissListener(fragment)
            mNegativeButtonText =
                fragment.getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = DialogDismissAction4()
            mOnCancelListener = DialogDismissAction5()
            mWindowTranslucentNavigation = true
        }
    }
    // Shown through the activity's fragment manager under the tag NearbyDevices.
    dialog.showFragmentSafely(
        fragment.requireActivity().supportFragmentManager,
        "NearbyDevices",
        false,
    )
}
