/*
 * RecyclerView adapter that shows goal options as text rows and highlights the one at
 * selectedPosition. Each row gets a ParentClickListener when it is created. On a click, that
 * listener updates selectedPosition and lastSelectedPosition, redraws the affected rows and calls
 * onItemClick. A distance goal (type 0) that exactly matches a half or full marathon shows a
 * label. Every other value shows the number plus its unit.
 */
package com.transsion.module.sport.view.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.formatNullableInt
import app.goal.config.SportThresholds
import sport.databinding.SportTextBinding

class GoalSettingAdapter(
    val onItemClick: (GoalSettingEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<GoalSettingEntity> = ArrayList()
    /**
     * Set in onCreateViewHolder; onBindViewHolder relies on it, which works because RecyclerView
     * creates a holder before binding it.
     */
    lateinit var mContext: Context
    /**
     * -1 means no row. ParentClickListener copies selectedPosition here after each click so the
     * next click can redraw this row.
     */
    var lastSelectedPosition = -1 // 上一个选中的位置
    var selectedPosition = -1 // 当前选中的位置

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GoalSettingViewHolder
        val currentItem = items[position]
        // 距离目标为半马或全马时显示对应文字
        val thresholdText = if (currentItem.type == 0) {
            // These are exact float matches. For example, 21.0975f gives the half-marathon label,
            // while 21.0f gives "" and falls through to the numeric form.
            when (currentItem.value) {
                21.0975f -> mContext.getString(R.string.sport_half_marathon)
                42.195f -> mContext.getString(R.string.sport_whole_marathon)
                else -> ""
            }
        } else {
            ""
        }

        // 获取当前语言
        val currentLanguage =
            mContext.resources.configuration!!.locales[0].language
        // 检查是否是 my 语言
        val isLanguagePt = currentLanguage == "my"
        // Rows are recycled, so both branches set text size and padding every time. This stops a
        // reused row from keeping the other style.
        if (thresholdText.isEmpty()) {
            viewHolder.binding.run {
                // The value is truncated by toInt() before formatting; for example, 5.8 becomes
                // "5", followed by the unit label for its type.
                textView.text  = StringFormatUtil.formatUs(
                    "%s %s",
                    formatNullableInt(currentItem.value.toInt()),
                    SportThresholds.getUnitLabel(currentItem.type, root.context)
                )
                val desiredTextSize =
                    mContext.resources.getDimension(R.dimen.text_size_54px) // 统一设置为期望的文字尺寸
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize)
                // 设置固定的左右内边距
                val defaultPaddingHorizontal =
                    mContext.resources.getDimensionPixelSize(R.dimen.margin_30px)
                textView.setPadding(
                    defaultPaddingHorizontal,
                    0,
                    defaultPaddingHorizontal,
                    0
                ) // 设置固定的左右内边距
            }
        } else {
            run {
                // Marathon labels are longer words, so they get wider padding (60px against 30px)
                // and smaller text (39px against 54px).
                val increasedPadding =
                    mContext.resources.getDimensionPixelSize(R.dimen.margin_60px) // 目标内边距
                viewHolder.binding.textView.setPadding(
                    increasedPadding,
                    0,
                    increasedPadding,
                    0
                ) // 增加左右内边距
                val desiredTextSize =
                    mContext.resources.getDimension(R.dimen.text_size_39px) // 统一设置为期望的文字尺寸
                viewHolder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize)
                viewHolder.binding.textView.text = thresholdText
            }
        }

        // my 语言只显示一行，其余最多三行
        if (isLanguagePt) {
            // The line limit is set on every bind for the same recycling reason as the size and
            // padding.
            viewHolder.binding.textView.maxLines = 1
        } else {
            viewHolder.binding.textView.maxLines = 3
        }
        // 设置选中状态
        viewHolder.binding.run {
            // The row's selected state drives the highlight; only the row whose position equals
            // selectedPosition is selected.
            root.isSelected = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SportTextBinding =
            SportTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        mContext = parent.context
        // 设置 item 的点击事件
        val parentClickListener = ParentClickListener(parent, this)
        binding.root.setOnClickListener(parentClickListener)

        return GoalSettingViewHolder(binding)
    }

    // ViewHolder
    class GoalSettingViewHolder(val binding: SportTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
