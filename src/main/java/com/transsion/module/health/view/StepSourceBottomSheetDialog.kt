/*
 * Shows a bottom sheet that lists the step data sources passed under "source_list" and lets the
 * user pick one. onCreateDialog inflates the layout, checks the required child views, builds the
 * binding, fills StepSourceAdapter and records the checked entry in selectedIndex. Tapping a
 * different entry calls switchStepSource. That method saves the chosen source type on an IO
 * coroutine, notifies switchListener and then dismisses on the main thread. showReminderDialog
 * puts a confirmation step in front of that same switch.
 */
package com.transsion.module.health.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.health.binding.SportListBinding
import com.transsion.common.base.BottomSheetBaseFragment
import com.transsion.common.bean.DialogBean
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.StepSourceBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.health.R
import health.adapter.StepSourceAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepSourceBottomSheetDialog : BottomSheetBaseFragment() {

    private lateinit var mBinding: SportListBinding
    private val watchTypeAdapter: StepSourceAdapter by lazy { StepSourceAdapter() }
    var switchListener: EmptyMarkerInterface? = null
    private var selectedIndex: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        //装数据
        val sourceList = arguments?.getSerializable("source_list") as ArrayList<StepSourceBean>;

        val contentView =
            layoutInflater.inflate(R.layout.step_source_bottom_sheet_dialog, null, false)

        // Every required child view must be present in the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        // Views the binding does not keep are still looked up, so a layout lacking them fails here
        // with its resource name rather than later.
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.iv_info)
            ?: throw missingView(R.id.iv_info)
        val llDataDescription = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.ll_data_description)
            ?: throw missingView(R.id.ll_data_description)
        val rvDevice = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.rv_device)
            ?: throw missingView(R.id.rv_device)
        ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_sub_content)
            ?: throw missingView(R.id.tv_sub_content)
        ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)
        ViewBindings.findChildViewById<View>(contentView, R.id.view)
            ?: throw missingView(R.id.view)

        // The layout root has to be a LinearLayout, or this cast throws ClassCastException.
        val rootLayout = contentView as LinearLayout
        mBinding = SportListBinding(rootLayout, llDataDescription, rvDevice)
        dialog.setContentView(rootLayout)

        mBinding.rvList.adapter = watchTypeAdapter
        // switchStepSource later looks entries up by position in the adapter's data.
        watchTypeAdapter.setList(sourceList)

        mBinding.llFooter.setOnClickListener {
            dismiss()
        }

        // Tapping the entry equal to selectedIndex does nothing, and any other index switches the
        // source and closes the sheet.
        watchTypeAdapter.itemClickListener = { index ->
            if (selectedIndex != index) {
                switchStepSource(index)
            }
        }

        // If several beans are checked, the last one wins. If none is checked, selectedIndex stays
        // null and every tap switches.
        sourceList.forEach {
            if (it.isChecked) {
                selectedIndex = it.sourceType.ordinal
            }
        }

        return dialog
    }

    /**
     * Builds a cancelable CurrencyDialog that shows notAccuratelyContent. Only its positive button
     * goes on: it closes the reminder and then calls switchStepSource with the same index.
     */
    fun showReminderDialog(index: Int, notAccuratelyContent: String) {
        val dialogBean = DialogBean()
        dialogBean.mTitleHorizontalCenter = true
        dialogBean.mTitle = getString(R.string.common_reminder)
        dialogBean.mMessage = notAccuratelyContent
        dialogBean.mCancelable = true
        dialogBean.mPositiveButtonText = getString(R.string.common_i_know)
        dialogBean.mPositiveOnClickListener = object : OnDialogActionListener {
            override fun onAction(dialog: Dialog) {
                dialog.dismiss()
                switchStepSource(index)
            }
        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = dialogBean
        currencyDialog.showFragmentSafely(parentFragmentManager, "showTipsDialog", false)
    }

    /**
     * index must be a valid position in the adapter's data, or this lookup throws before any
     * saving starts.
     */
    fun switchStepSource(index: Int) {
        val stepSourceBean = watchTypeAdapter.data[index]
        LogUtil.logDebug("StepSourceBottomSheetDialog switchStepSource ${stepSourceBean.sourceType} ")

       // The save runs on the IO dispatcher, and switchListener is also called on that background
       // thread, so its handler must not touch views directly. Only dismiss is moved back to Main.
       // The coroutine belongs to lifecycleScope, so it is cancelled if the fragment is destroyed
       // first.
       lifecycleScope.launch(Dispatchers.IO) {
           FlutterDataUtil.saveStepSourceToLocal(requireContext(),stepSourceBean.sourceType)
           switchListener?.onStepSourceSelected(stepSourceBean)
           withContext(Dispatchers.Main) {
               dismiss()
           }
        }
    }

}
