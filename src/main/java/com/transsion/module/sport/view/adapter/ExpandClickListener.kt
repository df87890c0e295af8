package com.transsion.module.sport.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * Toggles a month header between expanded and collapsed, updating the adapter's flat data list,
 * then reports the click.
 */
class ExpandClickListener(private val helper: BaseViewHolder,
private val owner: MotionHeaderProvider) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws ClassCastException unless the holder came from
        // MotionHeaderProvider.onCreateViewHolder.
        val holder = helper as MotionHeaderProvider.HeaderViewHolder
        // adapterPosition is -1 while the row is detached or being removed; such clicks are
        // ignored.
        if (holder.adapterPosition >= 0) {
            // If the adapter reference is empty or not a BaseNodeAdapter, nothing is toggled, but
            // clickListener is still called.
            val adapter = owner.getAdapter()

            (adapter as? BaseNodeAdapter)
                ?.apply {
                    val position = holder.adapterPosition
                    val baseNode = data[position]
                    // The adapter flips the flag and takes the header's rows out of, or puts them
                    // back into, the flat data list, with the matching notifications.
                    if (baseNode is BaseExpandNode) {
                        if (baseNode.isExpanded) {
                            collapse(position)
                        } else {
                            expand(position)
                        }
                    }
                }

            // Position is read again after the toggle; the header's own position does not change.
            owner.clickListener.invoke(holder.adapterPosition)
        }
    }
}
