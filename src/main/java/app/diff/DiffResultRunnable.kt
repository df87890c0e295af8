/*
 * Computes a DiffUtil result between oldList and newList on the thread that runs it, then posts
 * the apply step to the differ's main-thread executor. Item comparisons go to the config's item
 * callback when both items are non-null. On the main thread the result is dropped if the differ's
 * generation no longer matches the one captured for this run. Otherwise the adapter's data is
 * replaced, the updates are dispatched and the listeners are notified.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class DiffResultRunnable<T>(
    val differ: AsyncDiffer<T>,
    val oldList: List<T>,
    val newList: ArrayList<T>,
    val generation: Int,
    val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        val diffResult = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return oldList.size
                }

                override fun getNewListSize(): Int {
                    return newList.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldList[oldItemPosition]
                    val newItem = newList[newItemPosition]
                    // Two nulls count as the same item, and a null paired with a non-null counts
                    // as a different item.
                    return if (oldItem != null && newItem != null) {
                        differ.config.itemCallback.areItemsTheSame(oldItem,newItem)
                    } else oldItem == null && newItem == null
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldList[oldItemPosition]
                    val newItem = newList[newItemPosition]
                    return if (oldItem != null && newItem != null) {
                        differ.config.itemCallback.areContentsTheSame(oldItem,newItem)
                    }else if (oldItem == null && newItem == null) {
                        // One null throws AssertionError, because DiffUtil only asks about
                        // contents for pairs it already matched as the same item.
                        return true
                    } else {
                        throw AssertionError()
                    }
                }

                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                    val oldItem = oldList[oldItemPosition]
                    val newItem = newList[newItemPosition]
                    if (oldItem != null && newItem != null) {
                        return differ.config.itemCallback.getChangePayload(oldItem, newItem)
                    }
                    // A null on either side throws AssertionError.
                    throw AssertionError()
                }
            })
        // For example, if generation 3 was captured and the differ is now at 4, this result is
        // discarded.
        differ.mainThreadExecutor.execute(Runnable {
            // Only apply the result if no newer list was submitted meanwhile
            if (differ.generation == generation) {
                @Suppress("UNCHECKED_CAST")
                val quickAdapter = differ.adapter as BaseQuickAdapter<T, *>
                // The old list is read before the swap so that listeners get the list that was
                // shown until now.
                val previousList = quickAdapter.data
                quickAdapter.data = newList

                // The data is swapped first, so the adapter already holds the new list when it
                // handles these change notifications.
                diffResult.dispatchUpdatesTo(differ.adapterUpdateCallback)
                differ.notifyListChanged(previousList, commitCallback)
            }
        })
    }
}
