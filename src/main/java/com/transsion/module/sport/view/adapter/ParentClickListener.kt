/*
 * Click handler for GoalSettingAdapter rows. It finds the clicked row's adapter position, moves
 * the selection there, redraws the new and previous rows, and passes the item to onItemClick.
 */
package com.transsion.module.sport.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// Adapter item 的点击事件监听
class ParentClickListener(
    val parent: ViewGroup,
    val adapter: GoalSettingAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 处理 item 的点击事件
        val position = (parent as RecyclerView).getChildAdapterPosition(view)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(adapter.lastSelectedPosition)
        // This runs after both notifications, so the row selected now is the one redrawn on the
        // next click.
        adapter.lastSelectedPosition = adapter.selectedPosition
        val item = adapter.items[position]
        adapter.onItemClick(item)
    }
}
