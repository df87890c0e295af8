/*
 * RecyclerView adapter for a single-choice list of strings. The radio button is checked only on
 * the row matching selectedIndex, which is fixed when the adapter is built. Clicks go through
 * ItemClickListener to onItemSelected, and this adapter never changes the checked row itself. Each
 * row's pattern value depends on its place in the list.
 */
package com.transsion.module.sport.view.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.R
import com.transsion.module.sport.R as SportR
import com.transsion.widgetslistitemlayout.OSListItemView
import sport.databinding.ListItemBinding

class SingleChoiceListAdapter(
    val items: ArrayList<String>,
    val selectedIndex: Int,
    val onItemSelected: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        viewHolder.binding.root.apply {
            viewTitle?.text = items[position]
            // The radio button is made non-clickable so a tap reaches the row's own click listener
            // instead of toggling the button.
            radioButton?.isChecked = selectedIndex == position
            // 直接设置 isClickable 为 false
            radioButton?.isClickable = false
            // 设置单选框颜色选择器
            val os_btn_radio_color_selector_custom = R.color.os_btn_radio_color_selector_custom
            val colorStateList =
                ContextCompat.getColorStateList(context, os_btn_radio_color_selector_custom)
            radioButton?.buttonTintList = colorStateList
            // A new listener is made on every bind, so it always carries the position the row is
            // currently bound to.
            setOnClickListener(ItemClickListener(this@SingleChoiceListAdapter, position))
            viewTitle?.setTextColor(context.resources.getColor(R.color.text_black, null))
            viewTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // With one item the pattern is 1. Otherwise the first row gets 2, the last gets 3 and
            // the rest get 0. For example, three items give 2, 0, 3.
            if (items.size == 1) {
                pattern = 1
                invalidate()
            } else if (position == 0) {
                pattern = 2
                invalidate()
            } else if (position == items.size - 1) {
                pattern = 3
                invalidate()
            } else {
                pattern = 0
                invalidate()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout's root must be an OSListItemView, or the cast throws.
        val itemView: OSListItemView = (LayoutInflater.from(parent.context).inflate(
            SportR.layout.sport_motion_record_list_panel_item,
            parent,
            false
        ) ?: throw NullPointerException("rootView")) as OSListItemView
        val layoutListItemBinding = ListItemBinding(itemView)
        return ItemViewHolder(layoutListItemBinding)
    }

    // 内部类：ItemViewHolder
    class ItemViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
