/*
 * Adapts a LiveData list to a RecyclerView where each view type maps to one prebuilt data binding
 * and the variable id that receives the item. Callers register types with addType before the list
 * is shown, and every list change triggers a full refresh. Each created holder is its own
 * lifecycle owner, moved through CREATED, STARTED/RESUMED and DESTROYED by attach, detach and
 * setLifecycleDestroyed.
 */
package com.transsion.baselib.view

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.transsion.baselib.interfaces.ItemViewClickListener
import com.transsion.baselib.view.SampleAdapter.BindingViewHolder
import kotlin.Pair

@Keep
abstract class MultipleTypeAdapter<T>(
    private val datas: LiveData<List<T>>,
    var lifecycleOwner: LifecycleOwner,
    var clickListenerId: Int = 0,
    var clickListener: ItemViewClickListener<T>? = null
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Maps a view type to a binding and the variable id for the item. onCreateViewHolder reuses
     * that single binding's root, so a type that was never added here throws.
     */
    val bindings: HashMap<Int, Pair<ViewDataBinding, Int>> = HashMap()

    init {
        datas.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    private val viewHolders: MutableList<BindingViewHolder> = ArrayList()

    override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
        // Guards against a position beyond the current list size; in that case only the pending
        // bindings are run.
        if (i < itemCount) {
            holder.requireBinding().setVariable(
                bindings[getItemViewType(i)]!!.second,
                datas.value?.get(i)
            )
            if (clickListener != null) {
                holder.requireBinding().setVariable(
                    clickListenerId, clickListener
                )
            }
        }
        holder.requireBinding().executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        val binding = bindings[i]!!
        val holder = BindingViewHolder(binding.first.root)
        viewHolders.add(holder)
        holder.dataBinding = binding.first
        holder.requireBinding().setLifecycleOwner(holder)
        holder.lifecycleRegistry.currentState = (Lifecycle.State.CREATED)
        return holder
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    fun addType(i: Int, binding: Pair<ViewDataBinding, Int>) {
        this.bindings[i] = binding
    }

    override fun getItemCount(): Int {
        return datas.value?.size ?: 0
    }

    /**
     * This class never removes holders from viewHolders, so this reaches every holder it has
     * created.
     */
    fun setLifecycleDestroyed() {
        for (viewHolder in viewHolders) {
            viewHolder.lifecycleRegistry.currentState = (Lifecycle.State.DESTROYED)
        }
    }
}
