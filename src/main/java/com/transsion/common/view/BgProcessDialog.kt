/*
 * Builds a non-cancelable dialog from the bg_process_dialog layout and first checks that every
 * expected view is present. It then wraps the root and the two buttons in a ButtonBarBinding. The
 * window is bottom-aligned with a density-scaled offset on phones and centred on tablets. Both
 * buttons ask the healthHolder's fragment to request activity permission, but only if that
 * fragment is started. The second button also opens RunAppBgActivity, and the first adjusts the
 * HealthFragment top margin. Either button dismisses the dialog.
 */
package com.transsion.common.view

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.transsion.common.R
import com.transsion.common.base.BaseDialogFragment
import com.transsion.common.utils.isTablet
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.view.activity.RunAppBgActivity
import com.transsion.module.health.view.fragment.BgProcessCallback
import com.transsion.module.health.view.fragment.HealthFragment
import app.common.databinding.ButtonBarBinding

class BgProcessDialog: BaseDialogFragment() {
    /**
     * When null, both buttons skip the permission step; the second still opens RunAppBgActivity.
     */
    var healthHolder: BgProcessCallback? = null
    /**
     * Assigned in onCreateDialog, so reading it before then throws.
     */
    lateinit var mBinding: ButtonBarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixedBottom = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = layoutInflater.inflate(R.layout.bg_process_dialog, null, false)
        // Every view of the layout has to be present before the binding is built
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Only the two buttons are kept; the other lookups exist to fail early, throwing with the
        // resource name of the first missing id.
        ViewBindings.findChildViewById<CardView>(root, R.id.card_view) ?: missingView(R.id.card_view)
        ViewBindings.findChildViewById<View>(root, R.id.devide_line) ?: missingView(R.id.devide_line)
        ViewBindings.findChildViewById<ImageView>(root, R.id.iv_bg) ?: missingView(R.id.iv_bg)
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_bottom) ?: missingView(R.id.ll_bottom)
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_content) ?: missingView(R.id.tv_content)
        val negativeButton = ViewBindings.findChildViewById<Button>(root, R.id.tv_Negative)
            ?: missingView(R.id.tv_Negative)
        val positiveButton = ViewBindings.findChildViewById<Button>(root, R.id.tv_positive)
            ?: missingView(R.id.tv_positive)
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_title) ?: missingView(R.id.tv_title)
        // The cast requires the layout's top-level view to be a LinearLayout.
        mBinding = ButtonBarBinding(root as LinearLayout, negativeButton, positiveButton)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(mBinding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // Outside touches and the back key are both disabled, so only the buttons close the
        // dialog.
        isCancelable = false
        val window = dialog.window
        // ColorDrawable(0) is fully transparent, so only the inflated layout draws a background.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setWindowAnimations(R.style.OS_Animation_Dialog)
        window?.setDimAmount(0.2f)
        val params = window?.attributes
        params?.gravity = if(requireContext().isTablet()) Gravity.CENTER else Gravity.BOTTOM
        val wm = window?.windowManager
        if (wm != null && params != null) {
            val lp = params
            // The 54 dp phone offset is turned into pixels with integer math, e.g. at 440 dpi it
            // is 54 × 440 / 160 = 148 px after truncation; tablets use 0.
            val bottomMargin = if(requireContext().isTablet()) 0 else 54
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            lp.y = bottomMargin * dm.densityDpi / DisplayMetrics.DENSITY_DEFAULT
        }
        window?.attributes = params

        // The second button requests permission only for a started fragment, but it opens
        // RunAppBgActivity either way before dismissing.
        mBinding.secondButton.setDebouncedClickListener {
            healthHolder?.apply {
                if (fragment.isStarted) {
                    fragment.requestActivityPermission(context)
                }
            }
            startActivity(Intent(requireContext(), RunAppBgActivity::class.java))
            dismiss()
        }
        // The first button adjusts the margin and requests permission, both only when the fragment
        // is started, and then dismisses without opening any activity.
        mBinding.firstButton.setDebouncedClickListener {
            healthHolder?.apply {
                if (fragment.isStarted) {
                    HealthFragment.adjustTopMargin(fragment,true)
                    fragment.requestActivityPermission(context)
                }
            }
            dismiss()
        }
        return dialog
    }

    interface ProcessDialogCallback
}
