package com.transsion.module.sport.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.component.ExpandableNode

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
            val adapter = owner.adapterReference?.get()

            (adapter as? BaseNodeAdapter)
                ?.apply {
                    val position = holder.adapterPosition
                    val baseNode = data[position]
                    if (baseNode is ExpandableNode) {
                        if (baseNode.isExpanded) {
                            (data[position] as? ExpandableNode)?.let { _node ->
                                if (_node.isExpanded) {
                                    _node.isExpanded = false
                                    val subList = _node.getChildren()
                                    // No children: only the flag flips and the header is rebound.
                                    if (subList.isNullOrEmpty()) {
                                        notifyItemChanged(position, null)
                                        return@let
                                    }
                                    val subItems = BaseNodeAdapter.u(_node.getChildren()!!, null)
                                    val subItemsSize = subItems.size

                                    // subItemsSize was read from this same list, so the removed
                                    // range matches the notified count.
                                    data.removeAll(subItems)

                                    notifyItemChanged(position, null)
                                    // Assumes the children sit directly after the header in data.
                                    notifyItemRangeRemoved(position + 1, subItemsSize)
                                }
                            }
                        } else {
                            (data[position] as? ExpandableNode)?.let { node ->
                                if (!node.isExpanded) {
                                    node.isExpanded = true
                                    val subList = node.getChildren()
                                    if (subList.isNullOrEmpty()) {
                                        notifyItemChanged(position, null)
                                        return@let
                                    }
                                    val subItems = BaseNodeAdapter.u(node.getChildren()!!, null)
                                    val subItemsSize = subItems.size

                                    // Children are inserted directly after the header, the range
                                    // the next notify reports.
                                    data.addAll(position + 1, subItems)

                                    notifyItemChanged(position, null)
                                    notifyItemRangeInserted(position + 1, subItemsSize)
                                }
                            }
                        }
                    }
                }

            // Position is read again after the toggle; the header's own position does not change.
            owner.clickListener.invoke(holder.adapterPosition)
        }
    }
}
