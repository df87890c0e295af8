/*
 * Flattens groups into RecyclerView positions, each group taking one header, its children and the
 * same number of footers. getItemCount sums the group sizes, and locate walks the groups again to
 * turn a flat position back into a type, a group and an index, which view-type lookup, binding and
 * click handling all share. Subclasses supply the counts, layouts and binding, and clicks reach
 * itemClickListener.
 */
package groupedadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter of groups: each group shows a header, its children, then
 * getFooterCount() footers. Positions are flattened in that order. Nothing shows until
 * dataLoaded is set.
 */
abstract class ItemAdapter(val context: Context) : RecyclerView.Adapter<ItemHolder>() {
    var itemClickListener: OnItemClickListener? = null
    /**
     * While false the adapter reports zero items without asking the subclass for any counts.
     */
    var dataLoaded = false

    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    abstract fun getGroupLayoutId(): Int
    abstract fun getChildLayoutId(): Int
    abstract fun onBindGroupViewHolder(itemHolder: ItemHolder, groupPosition: Int)
    abstract fun onBindChildViewHolder(itemHolder: ItemHolder, groupPosition: Int, childPosition: Int)

    open fun getFooterCount(): Int = 0
    open fun getFooterLayoutId(): Int = getGroupLayoutId()
    open fun isGroupClickable(): Boolean = false
    open fun isChildClickable(): Boolean = true
    open fun onBindFooterViewHolder(itemHolder: ItemHolder, groupPosition: Int) {}

    /**
     * A group with 3 children and 1 footer takes 5 positions.
     */
    private fun groupSize(groupPosition: Int) = 1 + getChildCount(groupPosition) + getFooterCount()

    override fun getItemCount(): Int {
        if (!dataLoaded) {
            return 0
        }
        var count = 0
        for (group in 0 until getGroupCount()) {
            count += groupSize(group)
        }
        return count
    }

    /** The type of the item at [position]: TYPE_GROUP, TYPE_CHILD or TYPE_FOOTER. */
    override fun getItemViewType(position: Int): Int = locate(position)[0]

    /** The group of [position]. */
    fun getGroupPosition(position: Int): Int = locate(position)[1]

    /** [type, group, child or footer index] of a flat position. */
    private fun locate(position: Int): IntArray {
        // Linear walk over the groups on every call: with groups of 2 and 1 children and no
        // footers, sizes are 3 and 2, so position 4 falls in group 1 at offset 1, which is child
        // 0.
        var start = 0
        for (group in 0 until getGroupCount()) {
            val size = groupSize(group)
            if (position < start + size) {
                val offset = position - start
                val children = getChildCount(group)
                return when {
                    offset == 0 -> intArrayOf(TYPE_GROUP, group, 0)
                    offset <= children -> intArrayOf(TYPE_CHILD, group, offset - 1)
                    else -> intArrayOf(TYPE_FOOTER, group, offset - 1 - children)
                }
            }
            start += size
        }
        // Reached for a position at or past the total; start then holds the item count.
        throw IndexOutOfBoundsException("position $position, count $start")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutId = when (viewType) {
            TYPE_GROUP -> getGroupLayoutId()
            TYPE_FOOTER -> getFooterLayoutId()
            else -> getChildLayoutId()
        }
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return ItemHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val (type, group, index) = locate(position).let { Triple(it[0], it[1], it[2]) }
        when (type) {
            TYPE_GROUP -> {
                onBindGroupViewHolder(holder, group)
                // Setting null when not clickable clears any listener a recycled holder kept from
                // an earlier bind.
                holder.itemView.setOnClickListener(
                    if (isGroupClickable()) ItemClick(this, holder, -1) else null
                )
            }
            // Footers get no click listener here.
            TYPE_FOOTER -> onBindFooterViewHolder(holder, group)
            else -> {
                onBindChildViewHolder(holder, group, index)
                holder.itemView.setOnClickListener(
                    if (isChildClickable()) ItemClick(this, holder, 0) else null
                )
            }
        }
    }

    /** Reports a click with the holder's current group and child (child -1 for a header). */
    private class ItemClick(val adapter: ItemAdapter, val holder: ItemHolder, val kind: Int) :
        android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            // The position is read at click time, so a holder moved since binding reports its
            // current place; NO_POSITION while the item is being removed or laid out.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val place = adapter.locate(position)
            // A header click reports child -1; otherwise the child index comes from the current
            // position.
            adapter.itemClickListener?.onItemClick(adapter, place[1], if (kind < 0) -1 else place[2])
        }
    }

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_CHILD = 2
        const val TYPE_FOOTER = 3
    }
}
