/*
 * Shows a notice dialog built from ItemDeviceBinding that cannot be cancelled, with content text
 * that includes the app name. On tablets the card is 360dp wide and the window is centred;
 * otherwise the window sits at the bottom, 28dp up. One button opens the Flutter page with id
 * "id_support_watch_list". The other sets a "no_remind" fragment result for the parent, saves the
 * checkbox state under the same key on the IO dispatcher, and then dismisses on the main thread.
 */
package com.transsion.module.device.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.isTablet
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.device.R
import device.binding.ItemDeviceBinding
import display.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceConnectNoticeDialog : DialogFragment() {

    /**
     * Assigned in onCreateDialog before any read, including the reads in the click lambdas below.
     */
    lateinit var mBinding: ItemDeviceBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        getLayoutInflater().let {
            val root = ItemDeviceBinding.inflate(it, null, false)
            mBinding = root
            builder.setView(root.root)
        }
        val alertDialog: Dialog = builder.create()

        if (requireContext().isTablet()) {
            // Changes the card's existing layout params object in place.
            val layoutParams = mBinding.cardView.layoutParams
            layoutParams.width = 360f.dp
        }

        val contentText = getString(R.string.device_connection_notice_content, getString(R.string.app_name))
        mBinding.tvContent.setText(contentText)
        alertDialog.setCanceledOnTouchOutside(false)
        // Both flags are needed: setCanceledOnTouchOutside covers taps outside, and isCancelable
        // also blocks back press for a DialogFragment.
        isCancelable = false
        val window = alertDialog.window
        // A transparent window background, so only the inflated card is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window?.attributes
        layoutParams?.gravity = if (requireContext().isTablet()) Gravity.CENTER else Gravity.BOTTOM
        layoutParams?.y = if (requireContext().isTablet()) 0 else 28.dp
        // Writing the attributes back applies the gravity and y offset changes.
        window?.attributes = layoutParams

        mBinding.tvSupportDevice.setDebouncedClickListener {
            FlutterUtil.openPage(requireContext(), "id_support_watch_list")
        }

        mBinding.tvISee.setDebouncedClickListener {
            val bundle = Bundle()
            // The result is set before the IO save starts, so the parent is notified before the
            // value is stored.
            parentFragmentManager.setFragmentResult("no_remind", bundle)
            lifecycleScope.launch(Dispatchers.IO) {
                // 优先保存no_remind
                DataStoreUtil.input(requireContext(), "no_remind", mBinding.checkBox.isChecked)
                withContext(Dispatchers.Main) {
                    // Dismisses on the main thread, only after the DataStore write has returned.
                    dismiss()
                }
            }
        }

        return alertDialog
    }
}
