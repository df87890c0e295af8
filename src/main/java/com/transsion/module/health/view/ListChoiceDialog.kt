/*
 * Builds a single-choice PromptDialog from its fields or its argument bundle, with an optional
 * description row, one choice row per item and an optional link row. onCreateDialog turns the
 * inputs into ListItem rows for SingleChoiceAdapter and wires ListItemClickListener,
 * ConfirmClickListener and DialogDismissClickListener to the dialog. Two index systems meet here:
 * the adapter and the item click listener use row positions that count the description row, while
 * selectedIndex, selectedPosition and the callbacks use indexes into items. Callbacks are not
 * stored in the arguments, so they must be set on the instance that is shown.
 */
package com.transsion.module.health.view

import adapter.BaseListAdapter
import adapter.BaseListAdapter.BaseViewHolder
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.base.BaseDialogFragment
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.health.R
import com.transsion.module.health.view.StepSourceOSDialog.Companion.showStepSourceDialog
import com.transsion.widgetslib.dialog.PromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 单选列表Dialog。带有图标，标题和副标题。右边是单选。
 * 用来切换功能项“步数来源“等。
 */
class ListChoiceDialog : BaseDialogFragment() {

    var title: String? = null
    var description: String? = null
    /**
     * Required. When this is null or empty, onCreateDialog shows a toast and returns the base
     * dialog instead of the list.
     */
    var items: Array<String>? = null
    /**
     * Matched to items by index. A missing entry becomes 0, which hides that row's icon.
     */
    var iconResIds: Array<Int>? = null
    /**
     * Matched to items by index. A null or empty entry hides that row's subtitle.
     */
    var subtitles: Array<String?>? = null
    /**
     * Index into items of the row checked at first; it does not count the description row.
     */
    var selectedIndex: Int = 0
    /**
     * Index into items of the row last checked, without the description offset.
     * ConfirmClickListener hands this value to onConfirm.
     */
    var selectedPosition: Int =0
    /**
     * When this is null or empty, no link row is added.
     */
    var detailLinkText: String? = null
    /**
     * Receives the items index each time a choice row is clicked, before any confirmation.
     */
    var onItemSelected: ((Int) -> Unit)? = null
    var onConfirm: ((Int) -> Unit)? = null
    var onDetailLinkClick: (() -> Unit)? = null


    companion object {
        /**
         * These row type codes also serve as the adapter's view types.
         */
        const val ITEM_TYPE_DESCRIPTION = 0
        const val ITEM_TYPE_SINGLE_CHOICE = 1
        const val ITEM_TYPE_DETAIL_LINK = 2

        /**
         * Keys read back in onCreateDialog. The icon ids are read as an int array and the
         * subtitles as a string list.
         */
        const val ARG_TITLE = "arg_title"
        const val ARG_DESCRIPTION = "arg_description"
        const val ARG_ITEMS = "arg_items"
        const val ARG_ICON_RES_IDS = "arg_icon_res_ids"
        const val ARG_SUBTITLES = "arg_subtitles"
        const val ARG_SELECTED_INDEX = "arg_selected_index"
        const val ARG_DETAIL_LINK_TEXT = "arg_detail_link_text"
    }

    /**
     * On recreation the fields are re-read from arguments; the base dialog is returned only when
     * there are no arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 系统重建且无参数时委托父类恢复
        if (savedInstanceState != null && arguments == null) return super.onCreateDialog(savedInstanceState)

        // 从 arguments 读取参数
        arguments?.let { bundle ->
            title = bundle.getString(ARG_TITLE)
            // Unlike the icons and subtitles, these string reads overwrite their fields with null
            // when a key is absent from a present bundle.
            description = bundle.getString(ARG_DESCRIPTION)
            items = bundle.getStringArray(ARG_ITEMS)
            val iconResIdArray = bundle.getIntArray(ARG_ICON_RES_IDS)
            // Boxes the int array into Array<Int>. A missing key leaves any iconResIds already
            // assigned in place.
            if (iconResIdArray != null) iconResIds = iconResIdArray.map { it }.toTypedArray()
            val subtitlesList = bundle.getStringArrayList(ARG_SUBTITLES)
            // Empty strings become null, so the bound row hides its subtitle. A missing key keeps
            // the current value.
            if (subtitlesList != null) subtitles = subtitlesList.map { it.takeIf { s -> s.isNotEmpty() } }.toTypedArray()
            // Defaults to 0, the first item, when the key is absent.
            selectedIndex = bundle.getInt(ARG_SELECTED_INDEX, 0)
            detailLinkText = bundle.getString(ARG_DETAIL_LINK_TEXT)
        }
        
        // 校验数据有效性
        if (items.isNullOrEmpty()) {
            
            // 列表数据为空，显示提示并返回默认Dialog
            Toast.makeText(requireContext(), "请先设置列表项", Toast.LENGTH_SHORT).show()
            return super.onCreateDialog(savedInstanceState)
        }
        
        // 构建表格数据列表，包括描述、列表项、底部链接
        val itemList = ArrayList<ListItem>()
        
        // 添加描述项（如果有）
        if (!description.isNullOrEmpty()) {
            itemList.add(ListItem(
                viewType = ITEM_TYPE_DESCRIPTION,
                text = description
            ))
        }
        // Number of rows above the choices: 1 with a description, otherwise 0. It converts between
        // items indexes and row positions.
        val offset= itemList.size
        
        // 添加列表项（单选）
        items?.forEachIndexed { index, text ->
            val iconResId = iconResIds?.getOrNull(index) ?: 0
            val subtitle = subtitles?.getOrNull(index)
            
            itemList.add(ListItem(
                viewType = ITEM_TYPE_SINGLE_CHOICE,
                text = text,
                iconRes = iconResId,
                subtitle = subtitle
            ))
        }
        // Row position of the initial choice; for example, with a description and selectedIndex 2
        // this is 3. It is not range-checked here, and setSelectedPst ignores a position that is
        // out of range.
        val offsetSelected=selectedIndex+offset
        
        // 添加底部链接（如果有）
        if (!detailLinkText.isNullOrEmpty()) {
            itemList.add(ListItem(
                viewType = ITEM_TYPE_DETAIL_LINK,
                text = detailLinkText
            ))
        }
        
        // 创建适配器
        val singleChoiceAdapter=SingleChoiceAdapter(itemList)

        // 设置默认选中位置
        singleChoiceAdapter.setSelectedPst(offsetSelected)
        
        // 更新选中位置（相对位置，不包含描述项）
        selectedPosition = selectedIndex
        
        // 构建Dialog
        val builder = PromptDialog.Builder(requireContext(), 0).apply {
            setTitle(title ?: "")
            // Receives the row position, not the items index. ListItemClickListener is given
            // offset so it can convert clicked rows back into items indexes.
            setSingleChoiceItems(singleChoiceAdapter, offsetSelected, ListItemClickListener(itemList, offset, singleChoiceAdapter, this@ListChoiceDialog))
            // ConfirmClickListener reads selectedPosition only when pressed, so it reports the
            // latest click or else the initial selectedIndex.
            setPositiveButton(R.string.common_confirm, ConfirmClickListener(this@ListChoiceDialog))
            setNegativeButton(R.string.common_cancel, DialogDismissClickListener())
        }
        // Falls back to the base dialog when create() yields null.
        return builder.create() ?: super.onCreateDialog(savedInstanceState)
    }




    /**
     * 列表项实体类
     */
    class ListItem(
        val viewType: Int,
        val text: String?,
        val iconRes: Int = 0,
        val subtitle: String? = null
    )

    /**
     * 单选列表适配器
     */
    class SingleChoiceAdapter @JvmOverloads constructor(
        items: ArrayList<ListItem>? = null
    ) : BaseListAdapter<ListItem>(items) {

        val viewType: Int = ITEM_TYPE_SINGLE_CHOICE
        
        /**
         * Row position of the checked row, description included. It stays NO_POSITION until
         * setSelectedPst accepts a position.
         */
        var selectedPosition: Int = RecyclerView.NO_POSITION
        
        /**
         * Any view type other than description or link, including an unknown one, gets a choice
         * row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ITEM_TYPE_DESCRIPTION -> {
                    DescriptionViewHolder(parent)
                }
                ITEM_TYPE_DETAIL_LINK -> {
                    DetailLinkViewHolder(parent)
                }
                else -> {
                    SingleChoiceViewHolder(parent)
                }
            }
        }
        
        /**
         * Reads the row from items by position instead of using the item argument. Each holder
         * cast relies on getItemViewType having read the same list.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ListItem?) {
            val listItem = items[position]!!
            val text = listItem.text

            when (listItem.viewType) {
                ITEM_TYPE_DESCRIPTION -> {
                    val descriptionHolder = holder as DescriptionViewHolder
                    descriptionHolder.descriptionView.text = text
                }
                ITEM_TYPE_SINGLE_CHOICE -> {
                    val singleChoiceHolder = holder as SingleChoiceViewHolder
                    singleChoiceHolder.title.text = text
                    
                    // 处理subtitle
                    val subtitle = listItem.subtitle
                    if (subtitle.isNullOrEmpty()) {
                        singleChoiceHolder.subtitleView.visibility = View.GONE
                    } else {
                        singleChoiceHolder.subtitleView.text = subtitle
                        singleChoiceHolder.subtitleView.visibility = View.VISIBLE
                    }
                    
                    // 获取ICON
                    val iconRes = listItem.iconRes
                    // A resource id of 0 means no icon, which is the value assigned when
                    // iconResIds lacks an entry.
                    if (iconRes != 0) {
                        singleChoiceHolder.icon.setImageDrawable(ContextCompat.getDrawable(singleChoiceHolder.icon.context, iconRes))
                        singleChoiceHolder.icon.visibility = View.VISIBLE
                    } else {
                        singleChoiceHolder.icon.visibility = View.GONE
                    }
                    
                    // 设置单选框状态
                    if (viewType == ITEM_TYPE_SINGLE_CHOICE) {
                        // Both values are row positions, so they are compared directly without the
                        // description offset.
                        singleChoiceHolder.radioButton.isChecked = selectedPosition == position
                        // 设置 RadioButton 的 tint 颜色
                        singleChoiceHolder.radioButton.buttonTintList = ContextCompat.getColorStateList(singleChoiceHolder.context, R.color.os_btn_radio_color_selector_custom)
                        singleChoiceHolder.radioButton.visibility = View.VISIBLE
                    } else {
                        
                        singleChoiceHolder.radioButton.visibility = View.GONE
                    }
                }
                ITEM_TYPE_DETAIL_LINK -> {
                    val detailLinkHolder = holder as DetailLinkViewHolder
                    detailLinkHolder.detailLinkView.text = text
                }
            }
        }
        
        /**
         * A null row defaults to a choice row, matching the fallback in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position]?.viewType ?: ITEM_TYPE_SINGLE_CHOICE
        }

        /**
         * Moves the check only to an in-range choice row; any other position leaves the state
         * unchanged. The old row is refreshed first, then the new one, each with the row itself as
         * payload. For example, with 1 selected, a call with 3 redraws rows 1 and 3 and stores 3.
         */
        fun setSelectedPst(position: Int) {
            val iCount = itemCount
            if (position in 0 until iCount) {
                if (items[position]?.viewType == ITEM_TYPE_SINGLE_CHOICE) {
                    val prevPosition = selectedPosition
                    // 更新选中位置
                    if (prevPosition in 0 until iCount ) {
                        if (items[prevPosition]?.viewType == ITEM_TYPE_SINGLE_CHOICE) {
                            // Skipped while nothing is selected, because NO_POSITION is outside
                            // the range.
                            notifyItemChanged(prevPosition, items[prevPosition])
                        }
                    }
                    selectedPosition = position
                    notifyItemChanged(position, items[position])
                }
            }
        }


    }

    /**
     * 描述ViewHolder
     */
    class DescriptionViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.activity_dialog_list_description_item) {
        val descriptionView: TextView

        init {
            descriptionView = itemView.findViewById(R.id.text_description)
            setSetOnClickListener(false)
        }
    }
    
    /**
     * 单选列表ViewHolder
     */
    class SingleChoiceViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.activity_dialog_list_single_choice_item) {
        val icon: ImageView = itemView.findViewById(R.id.icon_left)
        val title: TextView = itemView.findViewById(R.id.text_list_item_compat)
        val subtitleView: TextView = itemView.findViewById(R.id.text_subtitle)
        val radioButton: RadioButton = itemView.findViewById(R.id.radio_button)
        /**
         * Kept so that binding can load the radio tint colour list from this context.
         */
        val context: Context = parent.context
        init {
            setSetOnClickListener(true)
        }
    }
    
    /**
     * 详情链接ViewHolder
     */
    class DetailLinkViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.activity_dialog_list_detail_link_item) {
        val detailLinkView: TextView = itemView.findViewById(R.id.text_detail_link)
        init {
            setSetOnClickListener(true)
        }
    }




    /**
     * Dialog 启动工具
     */
    object DialogLauncher {

        /**
         * 在 scope 中启动协程显示步数来源对话框
         */
        fun showDialog(
            manager: FragmentManager,
            activity: MainActivity,
            scope: LifecycleCoroutineScope
        ) {
            // Runs showStepSourceDialog on an IO dispatcher thread inside scope, so the coroutine
            // is cancelled when that lifecycle is destroyed.
            scope.launch(Dispatchers.IO) {
                    showStepSourceDialog(activity, manager, null, null, scope)
            }
        }
    }

}
