/*
 * Renders SportItem child rows in a node-tree list. Each bind builds a display model through
 * SportItemFactory, sets 16dp side margins, and picks a round, top, middle or bottom background
 * from the row's place among its parent's children. It then attaches a click listener and styles
 * the headline so the number before the first space is large and the unit after it is small and
 * grey. The parent is found by walking the adapter's flat data backward from the row's position.
 */
package com.transsion.module.sport.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.module.sport.R
import sport.databinding.SportDetailItemBinding
import app.goal.config.SportTodayItem.SportItemFactory

internal class MotionListAdapter : BaseNodeProvider() {
    /**
     * The node adapter routes nodes of type 1 to this provider.
     */
    override val itemViewType = 1

    override val layoutId = R.layout.sport_item_motion_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MotionViewHolder(
            SportDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Throws ClassCastException if a node of any other class is routed here.
        item as SportItem

        val realItem = SportItemFactory.create(context, item.entity)
        (helper as MotionViewHolder).mBinding.detail = realItem

        val itemView = helper.itemView.findViewById<View>(R.id.itemBgContainer)
        val layoutParams = itemView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val density = itemView.context.resources.displayMetrics.density
            // Rounds dp to px, e.g. density 2.75 gives 44 + 0.5 = 44.5, which truncates to 44.
            val margin = (16 * density + 0.5f).toInt()
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            // Reassigning the params asks for a new layout, so the new margins take effect.
            itemView.layoutParams = layoutParams
        }

        val adapter = getAdapter() as? BaseNodeAdapter
        if (adapter != null) {
            val data = adapter.data
            val position = helper.adapterPosition
            // 查找包含当前条目的父节点位置
            var parentIndex = -1
            // A row at index 0 has no earlier node, so parentIndex stays -1.
            if (position != 0) {
                val node = data[position]
                // The nearest earlier node whose childNode list contains this node (by equals) is
                // taken as its parent.
                for (i in position - 1 downTo 0) {
                    if (data[i].childNode?.contains(node) == true) {
                        parentIndex = i
                        break
                    }
                }
            }
            var isFirst = false
            var isLast = false
            // With no parent, both flags stay false and the middle background is used.
            if (parentIndex != -1) {
                val siblings = data[parentIndex].childNode ?: emptyList()
                val index = siblings.indexOf(item)
                isFirst = index == 0
                // With three siblings, index 0 is first and index 2 is last; a single child is
                // both and gets the round background.
                isLast = index == siblings.size - 1
            }

            // 设置背景
            itemView.setBackgroundResource(
                if (isFirst && isLast) R.drawable.common_item_background_round
                else if (isFirst) com.transsion.common.R.drawable.common_item_background_top
                else if (isLast) com.transsion.common.R.drawable.common_item_background_bottom
                else com.transsion.common.R.drawable.common_item_background_middle
            )

            // A new listener is set on every bind and replaces the previous one.
            helper.itemView.setOnClickListener(
                SportItemClickListener(
                    item,
                    itemView.context
                )
            )
            val binding = helper.mBinding
            // 设置标题
            val spanned: CharSequence = if (realItem.isDistance) realItem.distanceText else realItem.caloriesText
            // For "5.2 km" the space is at 3, so "5.2" gets the value style and " km" (space
            // included) gets the unit style; with no space (-1) or a leading space (0), the text
            // stays unstyled.
            val spaceCount = spanned.indexOf(' ')
            val spannableString = SpannableString(spanned)
            if (spaceCount > 0) {
                val valueSpan = TextAppearanceSpan(binding.tvContent.context, com.transsion.common.R.style.text_60_medium_black)
                spannableString.setSpan(valueSpan, 0, spaceCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val unitSpan = TextAppearanceSpan(binding.tvContent.context, com.transsion.common.R.style.text_36_regular_grey)
                spannableString.setSpan(unitSpan, spaceCount, spanned.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvContent.setText(spannableString)
        }
    }
    class MotionViewHolder(val mBinding: SportDetailItemBinding): BaseViewHolder(mBinding.root)
}
