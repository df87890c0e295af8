/*
 * Binds each item of a LiveData list into one data-binding layout for a RecyclerView, and can also
 * set up to two view models and an item click listener on the same binding. Any change to the list
 * triggers a full refresh. Every holder carries its own LifecycleRegistry that attach, detach and
 * setLifecycleDestroyed step through CREATED, STARTED, RESUMED and DESTROYED. The adapter tracks
 * bound holders so that the last of these calls can reach them, and destroy stops observing the
 * list.
 */
package com.transsion.baselib.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.transsion.baselib.interfaces.ItemViewClickListener
import java.util.Collections

@Keep
open class SampleAdapter<T>(
    var lifecycleOwner: LifecycleOwner,
    var datas: LiveData<List<T>>,
    var layoutRes: Int,
    var brId: Int,
    var viewModelId: Int = 0,
    var viewModel: ViewModel? = null,
    var viewModelId2: Int = 0,
    var viewModel2: ViewModel? = null,
    var diff: DiffCallback<T>? = null,
    var itemClickListener: ItemViewClickListener<T>? = null,
    var listenerId: Int = 0
) : RecyclerView.Adapter<SampleAdapter.BindingViewHolder>() {
    private var mLastList =
        Collections.synchronizedList(
            ArrayList<T>()
        )

    init {
        // Observing with lifecycleOwner stops updates once that owner is destroyed; destroy
        // removes the observer earlier.
        datas.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    val viewHolders: MutableList<BindingViewHolder> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false,
            null
        )
        val holder = BindingViewHolder(binding.root)
        holder.dataBinding = binding
        // The holder is made the binding's lifecycle owner here, but onBindViewHolder later
        // replaces it with the adapter's lifecycleOwner.
        holder.requireBinding().setLifecycleOwner(holder)
        // Kept so setLifecycleDestroyed can reach it; removed on recycle, added again on bind.
        viewHolders.add(holder)
        holder.lifecycleRegistry.currentState = (Lifecycle.State.CREATED)
        return holder
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        viewHolders.remove(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        i: Int,
        payloads: List<Any?>
    ) {
        // The default behaviour ignores payloads and calls the two-argument bind below.
        super.onBindViewHolder(holder, i, payloads)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
        // Re-adds a holder that onViewRecycled dropped when it is reused, without adding a second
        // copy of one already tracked.
        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder)
        }

        // RecyclerView binds only positions below getItemCount, which is 0 when the list value is
        // null, so the value is present here.
        holder.requireBinding().setVariable(
            brId,
            datas.value!![i]
        )
        // Each optional variable is set only when its object is non-null, using the id passed in
        // with it.
        if (viewModel != null) {
            holder.requireBinding()
                .setVariable(viewModelId, viewModel)
        }
        if (viewModel2 != null) {
            holder.requireBinding()
                .setVariable(viewModelId2, viewModel2)
        }
        if (itemClickListener != null) {
            holder.requireBinding()
                .setVariable(listenerId, itemClickListener)
        }
        holder.requireBinding().setLifecycleOwner(lifecycleOwner)
        holder.requireBinding().executePendingBindings()
    }

    fun destroy() {
        datas.removeObservers(lifecycleOwner)
    }

    interface DiffCallback<T> {
    }

    /**
     * Holder that is also a LifecycleOwner. It starts at INITIALIZED and is stepped by the
     * adapter's create, attach and detach callbacks.
     */
    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        LifecycleOwner {
        val lifecycleRegistry = LifecycleRegistry(this)
        private var resumePending: Boolean = false
        lateinit var dataBinding: ViewDataBinding

        val binding: ViewDataBinding
            get() = requireBinding()

        init {
            lifecycleRegistry.currentState = (Lifecycle.State.INITIALIZED)
        }

        fun requireBinding(): ViewDataBinding {
            return dataBinding
        }

        // after a detach, the next attach moves the holder straight back to RESUMED
        fun onAttached() {
            if (resumePending) {
                lifecycleRegistry.currentState = (Lifecycle.State.RESUMED)
                resumePending = false
            } else {
                // A first attach, with no detach before it, reaches only STARTED.
                lifecycleRegistry.currentState = (Lifecycle.State.STARTED)
            }
        }

        fun onDetached() {
            // Drops to CREATED, which makes LiveData observers tied to this holder inactive until
            // it is attached again.
            resumePending = true
            lifecycleRegistry.currentState = (Lifecycle.State.CREATED)
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry
    }

    override fun getItemCount(): Int {
        return datas.value?.size ?: 0
    }

    /**
     * Reaches only holders still tracked, meaning those created or rebound and not recycled since.
     */
    fun setLifecycleDestroyed() {
        for (viewHolder in viewHolders) {
            viewHolder.lifecycleRegistry.currentState = (Lifecycle.State.DESTROYED)
        }
    }

}
