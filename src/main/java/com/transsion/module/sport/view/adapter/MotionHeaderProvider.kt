/*
 * Supplies the header row type for a node adapter. It inflates the header through a data binding
 * and keeps that binding in its own holder. Each bind attaches a listener that toggles the month's
 * expansion and then passes the position to the constructor callback.
 */
package com.transsion.module.sport.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.module.sport.R
import sport.databinding.SportItemBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

class MotionHeaderProvider constructor(val clickListener: (Int) -> Unit) :
    BaseNodeProvider() {

    override val itemViewType: Int = 0

    override val layoutId: Int =
        R.layout.sport_item_motion_list_header

    override fun convert(holder: BaseViewHolder, node: BaseNode) {
        // The cast holds because onCreateViewHolder below creates every holder this provider
        // binds.
        val binding = (holder as HeaderViewHolder).binding
        // A new listener replaces the previous one on each bind, so a recycled row never acts on
        // stale state.
        binding.root.setOnClickListener(
            ExpandClickListener(
                holder,
                this
            )
        )
        binding.setItem(node as MonthHeaderItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: SportItemBinding =
            SportItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return HeaderViewHolder(binding)
    }

    class HeaderViewHolder(val binding: SportItemBinding) : BaseViewHolder(binding.root)

}
