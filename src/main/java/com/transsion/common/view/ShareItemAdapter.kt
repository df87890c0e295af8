/*
 * Grid adapter of drawable resource ids. Each cell loads its image with Glide, without disk cache,
 * gets a PhotoItemClickListener, and shows a selection background when its position equals the
 * view model's background index.
 */
package com.transsion.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.databinding.ShareBaseBinding
import app.login.listener.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.common.R
import com.transsion.common.utils.isTablet
import ui.view.getItemView

class ShareItemAdapter(
    val fragment: CommonShareFragment<*>,
    val screenWidth: Int,
    val spanCount: Int,
    private val layoutResId: Int,
    list: ArrayList<Int>
) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.bg_pic).apply {
            Glide.with(this).load(item).placeholder(R.color.bg_window).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
            setOnClickListener(PhotoItemClickListener(fragment, holder))
        }
        // A null index falls back to -1, and setting background 0 clears a highlight left on a
        // recycled cell.
        if (fragment.getViewModel().backgroundIndex.value ?: -1 == holder.adapterPosition) {
            holder.getView<View>(R.id.fl_item).setBackgroundResource(R.drawable.sport_share_item_seleted_bg)
        } else {
            holder.getView<View>(R.id.fl_item).setBackgroundResource(0)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // On phones with a wide screen, items are sized to fill the grid as squares
        if (!fragment.requireContext().isTablet() && screenWidth > 360) {
            val itemV = parent.getItemView(layoutResId)
            itemV.layoutParams.width =
                (fragment.binding!! as ShareBaseBinding).recyclerView.measuredWidth / spanCount - DensityUtil.dpToPx(3f)
            itemV.layoutParams.height = itemV.layoutParams.width
            return createBaseViewHolder(itemV)
        }
        // Tablets and screens of 360 or less keep the layout's own item size.
        return super.onCreateDefViewHolder(parent, viewType)
    }
}
