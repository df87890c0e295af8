/*
 * Shows an alert dialog about the step data source. It has a title built with the app name, the
 * phone name from "phone_name" and a list of watch names from "watch_name_list" shown through
 * WatchTypeAdapter. onCreateDialog inflates the layout, checks the required children and wraps
 * them in ReportBinding. It then styles the window and fills the views. Two views of the binding
 * each just dismiss the dialog.
 */
package com.transsion.module.health.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.health.binding.ReportBinding
import com.transsion.common.base.BaseDialogFragment
import com.transsion.common.utils.isTablet
import com.transsion.module.health.R
import health.adapter.WatchTypeAdapter

class StepSourceDialog : BaseDialogFragment() {
    private lateinit var mBinding: ReportBinding
    private val watchTypeAdapter: WatchTypeAdapter by lazy { WatchTypeAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val phoneName = arguments?.getString("phone_name")
        // A missing "watch_name_list" makes this non-null cast throw.
        val watchList = arguments?.getSerializable("watch_name_list") as ArrayList<String>

        val alertDialogBuild = AlertDialog.Builder(requireContext())
        val contentView = layoutInflater.inflate(R.layout.step_source_dialog, null, false)

        // Every required child view must be present in the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        val btnCardview = ViewBindings.findChildViewById<CardView>(contentView, R.id.btn_cardview)
            ?: throw missingView(R.id.btn_cardview)
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.iv_phone_icon)
            ?: throw missingView(R.id.iv_phone_icon)
        val rvDevice = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.rv_device)
            ?: throw missingView(R.id.rv_device)
        val tvContent = ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_content)
            ?: throw missingView(R.id.tv_content)
        val tvPhoneName = ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_phone_name)
            ?: throw missingView(R.id.tv_phone_name)
        val tvSubContent = ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_sub_content)
            ?: throw missingView(R.id.tv_sub_content)
        ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)

        val rootLayout = contentView as LinearLayout
        mBinding = ReportBinding(rootLayout, btnCardview, rvDevice, tvContent, tvPhoneName, tvSubContent)
        alertDialogBuild.setView(rootLayout)
        val alertDialog = alertDialogBuild.create()

        // When rebuilt from saved state, the dialog is dismissed and returned without styling or
        // data, so it does not reappear after recreation.
        if (savedInstanceState != null) {
            dismiss()
            return alertDialog
        }


        mBinding.tvTitle.text = getString(R.string.health_step_source_content, getString(R.string.app_name))

        // The transparent background leaves the inflated layout as the only thing drawing a
        // backdrop, and a dim of 0.2 leaves the screen behind mostly visible.
        alertDialog.window?.apply {
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            setWindowAnimations(R.style.OS_Animation_Dialog)
            setDimAmount(0.2f)

            val baseParams = attributes
            baseParams?.gravity = if (requireContext().isTablet()) {
                Gravity.CENTER
            } else {
                Gravity.BOTTOM
            }

            windowManager?.let {
                if (baseParams != null) {
                    // On phones the dialog is bottom-aligned and lifted by 54 dp, while tablets
                    // center it with no offset.
                    val dpi = if (requireContext().isTablet()) {
                        0
                    } else {
                        54
                    }
                    val densityDpi: Int = DisplayMetrics().let { dm ->
                        it.defaultDisplay.getMetrics(
                            dm
                        )
                        dm.densityDpi
                    }
                    // This converts dp to px: at densityDpi 480, 54 * 480 / 160 = 162 px. Integer
                    // division drops fractions, so 420 gives 141 instead of 141.75.
                    baseParams.y = (dpi * densityDpi) / 160
                }
            }
            // Assigning attributes back is what applies the changed gravity and y offset to the
            // window.
            attributes = baseParams
        }


        mBinding.tvSubtitle.text = phoneName
        mBinding.rvRecords.adapter = watchTypeAdapter
        watchTypeAdapter.setList(watchList)
        // Tapping either of these views only closes the dialog and passes no result back.
        mBinding.tvEmpty.setOnClickListener {
            dismiss()
        }
        mBinding.cardView.setOnClickListener {
            dismiss()
        }

        return alertDialog
    }
}
