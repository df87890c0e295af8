package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter (for ListView and the PromptDialog single-choice list) written in the RecyclerView
 * style: rows are made by onCreateViewHolder per view type and filled by onBindViewHolder with the
 * row's item. notifyItemChanged redraws the list.
 */
abstract class BaseListAdapter<T> @JvmOverloads constructor(items: ArrayList<T>? = null) : BaseAdapter() {

    val items: ArrayList<T> = items ?: ArrayList()

    val itemCount: Int
        get() = items.size

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: T?)

    fun notifyItemChanged(position: Int, payload: Any?) {
        notifyDataSetChanged()
    }

    override fun getCount(): Int = itemCount

    override fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    /** One more than the highest view type of the current rows, so every type has its scrap list. */
    override fun getViewTypeCount(): Int =
        ((0 until itemCount).maxOfOrNull { getItemViewType(it) } ?: 0) + 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewType = getItemViewType(position)
        val holder = (convertView?.tag as? BaseViewHolder)?.takeIf { it.viewType == viewType }
            ?: (onCreateViewHolder(parent, viewType) as BaseViewHolder).also {
                it.viewType = viewType
                it.itemView.tag = it
            }
        onBindViewHolder(holder, position, getItem(position))
        return holder.itemView
    }

    /**
     * A row inflated from layoutId. A row set not to take clicks keeps the tap to itself, so the
     * list's item click (and the dialog's choice listener) never sees it.
     */
    open class BaseViewHolder(parent: ViewGroup, layoutId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

        internal var viewType: Int = 0

        fun setSetOnClickListener(enabled: Boolean) {
            itemView.isClickable = !enabled
        }
    }
}
