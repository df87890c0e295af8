/*
 * RecyclerView adapter that shows a LiveData list through data bindings registered per view type
 * with addType. Each type maps to one binding plus the variable id that receives the item, and a
 * click listener, when set, is bound under clickListenerId. Each created holder is the
 * LifecycleOwner of its binding: it moves to STARTED or RESUMED on attach and back to CREATED on
 * detach, and setLifecycleDestroyed ends all of them. The observer on the LiveData, tied to
 * lifecycleOwner, redraws the whole list on every new value.
 */
package com.transsion.module.device.view.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.ConcurrentModificationException

@Keep
abstract class MultipleTypeAdapter<T>(
    private val datas: LiveData<List<T>>,
    var lifecycleOwner: LifecycleOwner,
    var clickListenerId: Int = 0,
    var clickListener: ItemViewClickListener<T>? = null
) : RecyclerView.Adapter<SampleAdapter.BindingViewHolder>() {

    /**
     * Holders are kept here so setLifecycleDestroyed can reach them. Entries are only ever added.
     */
    private val viewHolders = arrayListOf<SampleAdapter.BindingViewHolder>()

    val bindings = hashMapOf<Int, Pair<ViewDataBinding, Int>>()


    init {
        datas.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleAdapter.BindingViewHolder {
        // The view type must have been registered with addType first, or this throws. The holder
        // wraps pair.first.root, so every holder of a type is built around the same binding
        // instance.
        val pair = bindings[viewType]!!
        val holder = SampleAdapter.BindingViewHolder(pair.first.root)
        viewHolders.add(holder)
        holder.dataBinding = pair.first
        holder.dataBinding.lifecycleOwner = holder
        holder.lifecycleRegistry.currentState = Lifecycle.State.CREATED
        return holder
    }

    override fun onBindViewHolder(holder: SampleAdapter.BindingViewHolder, position: Int) {
        // Skips binding for a position past the current LiveData size. executePendingBindings
        // still runs in either case.
        if (position < itemCount) {
            holder.dataBinding.setVariable(
                bindings[getItemViewType(position)]!!.second, datas.value?.get(position)
            )
            if (clickListener != null) {
                holder.dataBinding.setVariable(clickListenerId, clickListener)
            }
            onCutomBindViewHolder(holder.dataBinding, datas.value?.get(position))
        }
        holder.dataBinding.executePendingBindings()

    }

    open fun onCutomBindViewHolder(dataBinding: ViewDataBinding, data: T?) {

    }

    override fun onViewAttachedToWindow(holder: SampleAdapter.BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder re-attached after a detach goes to RESUMED. A first attach only reaches
        // STARTED.
        if (holder.resumeOnAttach) {
            holder.lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            holder.resumeOnAttach = false
        } else {
            holder.lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    fun addType(viewType: Int, binding: Pair<ViewDataBinding, Int>) {
        bindings[viewType] = binding
    }


    override fun onViewDetachedFromWindow(holder: SampleAdapter.BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.resumeOnAttach = true
        holder.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun setLifecycleDestroyed() {
        viewHolders.forEach {
            it.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    override fun getItemCount(): Int {
        // A ConcurrentModificationException while reading the size is logged, and the list is
        // reported as empty.
        return try {
            datas.value?.size ?: 0
        } catch (e: ConcurrentModificationException) {
            Log.e("MultipleTypeAdapter", "getItemCount: ConcurrentModificationException=${e.message}")
            0
        }
    }
}
