/*
 * Flat-list adapter for SportCommonEntity rows that uses the same layout and headline styling as
 * MotionListAdapter, without the grouped backgrounds. Each row's display model comes from
 * SportItemFactory, and a tap goes to SportDistItemClickListener along with the entity. The diff
 * callback set in init lets list updates be worked out item by item.
 */
package com.transsion.module.sport.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.module.sport.R
import com.transsion.spi.sport.ISportTodayDistSpi.SportCommonEntity
import sport.databinding.SportDetailItemBinding
import app.goal.config.SportTodayItem.SportItemFactory

class SportDistAdapter : BaseQuickAdapter<SportCommonEntity, BaseViewHolder>(R.layout.sport_item_motion_list_item, null) {

    private val layoutId = R.layout.sport_item_motion_list_item

    class ItemViewHolder(val binding: SportDetailItemBinding): BaseViewHolder(binding.root)

    /**
     * Rows must be built as ItemViewHolder here, because convert casts to it to reach the binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId, parent, false
            )
        )

    override fun convert(holder: BaseViewHolder, item: SportCommonEntity) {
        val context = holder.itemView.context
        val realItem = SportItemFactory.create(context, item)
        (holder as ItemViewHolder).binding.detail = realItem
        holder.itemView.setOnClickListener(SportDistItemClickListener(context, item))

        // 设置标题
        val binding = holder.binding
        val spanned: CharSequence = if (realItem.isDistance) realItem.distanceText else realItem.caloriesText
        /**
         * Splits at the first space: the value before it gets the large style, and the space plus
         * unit get the grey style, e.g. "320 kcal" splits at 3.
         */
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

    init {
        // Diff-based updates compare entries with SportEntityDiffCallback instead of replacing the
        // whole list.
        setDiffCallback(SportEntityDiffCallback())
    }
}
