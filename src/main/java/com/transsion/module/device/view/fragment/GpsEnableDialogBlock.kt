/*
 * Shows a cancelable reminder dialog about enabling GPS. The positive button hands off to
 * OpenLocationSettingsAction, and the negative button and cancel go to separate dismiss actions.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.R

internal fun gpsEnableDialogBlock(fragment: DeviceFragment) {
    // Returns without showing anything when ActivityUtil.isPermissionDialogShowing reports true
    // for this context.
    if (ActivityUtil.isPermissionDialogShowing(fragment.requireContext())) return
    val dialog = CurrencyDialog().apply {
        bean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mMessage = fragment.getString(R.string.device_dialog_content_gps_enable)
            mTitle = fragment.getString(R.string.common_reminder)
            mCancelable = true
            mPositiveButtonText = fragment.getString(R.string.device_dialog_positive_location_permission)
            mPositiveOnClickListener = OpenLocationSettingsAction(fragment)
            mNegativeButtonText = fragment.getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = DialogDismissAction15()
            mOnCancelListener = DialogDismissAction1()
            mWindowTranslucentNavigation = true
        }
    }
    // Shown through the activity's fragment manager, not the fragment's child manager, under the
    // tag GpsEnable.
    dialog.showFragmentSafely(
        fragment.requireActivity().supportFragmentManager,
        "GpsEnable",
        false,
    )
}
