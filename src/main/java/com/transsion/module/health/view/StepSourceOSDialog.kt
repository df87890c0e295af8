package com.transsion.module.health.view

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.step.StepSource
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.module.health.R
import com.transsion.module.health.utils.DataUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepSourceOSDialog {

    companion object {

        /**
         * Step counter data source selection dialog launcher (ListChoiceDialog)
         *
         * How it works:
         *     1. Get the full list of data sources
         *     2. Take out the label fields only for UI rendering
         *     3. Show list selection dialog
         *     4. Select a data source.
         *     5. Save the selected data source
         */
        fun showStepSourceDialog(
            context: Context, fragmentManager: FragmentManager,
            onDetailLinkClick: (() -> Unit)? = null, onConfirm: ((StepSource) -> Unit)? = null,
            coroutineScope: CoroutineScope,
        ) {
            // The list is read off the main thread. If coroutineScope is cancelled before it
            // loads, no dialog is shown.
            coroutineScope.launch(Dispatchers.IO) {
                // 1. Obtain the full list of data sources
                val stepSourceList = DataUtil.getStepSourceList(context)

                withContext(Dispatchers.Main) {
                    // 2. Extract the label fields for UI rendering only.
                    val displayItems: Array<String> = stepSourceList.map { context.getString(it.sourceNameRes) }.toTypedArray()
                    val imageIcons: IntArray = stepSourceList.map { it.imageIconRes }.toIntArray()
                    val subtitles: Array<String?> = stepSourceList.map {
                        // only the mixed source gets a description
                        if (it.sourceType == StepSource.MIX) {
                            context.getString(it.sourceDescriptionRes)
                        } else {
                            // Non-mixed rows get null here, which becomes an empty string in the
                            // bundle.
                            null // leave the rest blank
                        }
                    }.toTypedArray()

                    // 3. Get the subscript of the selected row
                    val selectedIndex = stepSourceList.indexOfFirst { it.isChecked }.takeIf { it >= 0 } ?: 0

                    // 4. Show the selector dialog with subtitles and icons
                    ListChoiceDialog().apply {
                        // Items, icons and subtitles keep the order of stepSourceList, so the
                        // index the dialog returns maps straight back to a StepSource. If no
                        // source is checked, row 0 is pre-selected.
                        arguments = Bundle().apply {
                            // title
                            putString("arg_title", context.getString(R.string.health_step_source))
                            // describe
                            putString("arg_description", context.getString(R.string.common_select_data_source))
                            // options array
                            putStringArray("arg_items", displayItems)
                            putIntArray("arg_icon_res_ids", imageIcons) // icon
                            //Secondary description
                            putStringArrayList("arg_subtitles", ArrayList(subtitles.map { it ?: "" }))
                            //Pre-selected entries
                            putInt("arg_selected_index", selectedIndex)
                            // detail link text
                            putString("arg_detail_link_text", context.getString(R.string.common_about_step_count_data_desc))
                        }

                        // Callback: the detail link was clicked.
                        this.onDetailLinkClick = {
                            if (onDetailLinkClick != null) {
                                // A caller's handler replaces the default page entirely; both
                                // never run together.
                                onDetailLinkClick.invoke()
                            } else {
                                // default handling
                                FlutterUtil.openPage(context, "id_step_counter")
                            }
                        }
                        //Confirm callback: select the corresponding StepSource based on the index.
                        this.onConfirm = { selectedIndex: Int ->
                            if (selectedIndex in stepSourceList.indices) {
                                // Only an index inside the list gets here. Any other index is
                                // dropped with no log and no save.
                                val selectedStepSource = stepSourceList[selectedIndex].sourceType

                                LogUtil.logInfo(
                                    "StepSourceOSDialog, \u786e\u8ba4\u9009\u62e9\u6b65\u6570\u6765\u6e90: " +
                                    selectedStepSource.name
                                )
                                if (onConfirm != null) {  // let the caller handle the selected source
                                    // onConfirm runs on an IO thread, not Main, so callers must
                                    // switch threads for UI work. The launch uses the same scope,
                                    // so a cancelled scope drops the selection.
                                    coroutineScope.launch(Dispatchers.IO) {
                                        onConfirm.invoke(selectedStepSource)
                                    }
                                } else {
                                    coroutineScope.launch(Dispatchers.IO) {
                                        // When no caller handler is given, the choice is saved
                                        // locally before anything else is signalled.
                                        FlutterDataUtil.saveStepSourceToLocal(context, selectedStepSource)
                                        withContext(Dispatchers.Main) {
                                            // enabledState is set only after the save returns, so
                                            // observers never see it ahead of the stored source.
                                            StepUtil.enabledState.postValue(true)
                                        }
                                    }
                                }
                            }
                        }
                        // item selected callback
                        this.onItemSelected = { position: Int ->
                            LogUtil.logInfo(
                                "StepSourceOSDialog, \u9009\u62e9\u4e86\u6b65\u6570\u6765\u6e90\u7d22\u5f15: $position"
                            )
                        }
                    }.showFragmentSafely(fragmentManager, "StepSourceOSDialog", isForce = true)
                }
            }
        }
    }
}
