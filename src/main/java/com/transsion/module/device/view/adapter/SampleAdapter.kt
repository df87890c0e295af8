/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row. It binds each row's
 * item, up to two view models and a click listener to binding variables by id. It observes the
 * LiveData list and redraws every row on each emission. Each holder is also a LifecycleOwner whose
 * state follows attach, detach and setLifecycleDestroyed. Call destroy to stop observing the list.
 */
package com.transsion.module.device.view.adapter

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.utils.LogUtil

@Keep
class SampleAdapter<T>(var lifecycleOwner: LifecycleOwner,
                       var datas: LiveData<List<T>>,
                       var layoutRes: Int,
                       var brId: Int,
                       var viewModelId: Int = 0,
                       var viewModel: ViewModel? = null,
                       var viewModelId2: Int = 0,
                       var viewModel2: ViewModel? = null,
                       var diff: DiffCallback<T>? = null,
                       var itemClickListener: ItemViewClickListener<T>? = null,
                       var listenerId: Int = 0) : RecyclerView.Adapter<SampleAdapter.BindingViewHolder>() {

    /**
     * Holders are appended on creation, removed on recycle and added again on bind, so
     * setLifecycleDestroyed() reaches the holders in use, detached ones included.
     */
    val viewHolders = mutableListOf<BindingViewHolder>()


    init {
        // The observer is tied to lifecycleOwner, so it stops when that owner is destroyed. Every
        // new list triggers a full notifyDataSetChanged.
        datas.observe(lifecycleOwner, Observer<List<T>> {
            LogUtil.logVerbose("AlarmViewModel, 5. size = ${it.size}")
            notifyDataSetChanged()
        })
    }

    interface DiffCallback<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false,
            null
        ).let {
            // The holder becomes the binding's owner and is tracked in viewHolders. It is moved to
            // CREATED before it is returned, so setLifecycleDestroyed can reach it even before its
            // first bind.
            return BindingViewHolder(it.root)
                .apply {
                    dataBinding = it
                    dataBinding.lifecycleOwner = this
                }
                .also {
                    viewHolders.add(it)
                }.apply {
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.lifecycleRegistry.apply {
            // A holder detached earlier goes to RESUMED on re-attach, while a fresh one only
            // reaches STARTED. The flag is cleared so that a later attach without a detach in
            // between only starts the holder.
            if (holder.resumeOnAttach) {
                currentState = Lifecycle.State.RESUMED
                holder.resumeOnAttach = false
            } else {
                currentState = Lifecycle.State.STARTED
            }
        }

    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        viewHolders.remove(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Dropping to CREATED makes LiveData observers on the holder's lifecycle inactive while
        // the row is off screen.
        holder.resumeOnAttach = true
        holder.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onBindViewHolder(holder: BindingViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        // Payloads are ignored: the base call forwards to the two-argument bind, which rebinds the
        // whole row.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A recycled holder was removed from viewHolders, so it is tracked again here when reused.
        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder)
        }
        // datas.value must be non-null here, or the !! throws. getItemCount reports 0 for a null
        // list, so no row is bound until a list exists.
        holder.dataBinding.setVariable(brId, datas.value!![position])

        // Each optional variable is set only when its value is non-null, so its id is left
        // untouched otherwise.
        if (viewModel != null) {
            holder.dataBinding.setVariable(viewModelId, viewModel)
        }

        if (viewModel2 != null) {
            holder.dataBinding.setVariable(viewModelId2, viewModel2)
        }

        if (itemClickListener != null) {
            holder.dataBinding.setVariable(listenerId, itemClickListener)
        }

        // This replaces the holder set as owner at creation. After a bind, the binding's LiveData
        // follows the outer lifecycleOwner rather than the holder's own state.
        holder.dataBinding.lifecycleOwner = lifecycleOwner
        // Applies the new values now, so the row shows its item before layout instead of on the
        // next frame.
        holder.dataBinding.executePendingBindings()
    }

    fun destroy() {
        // Removes every observer that lifecycleOwner has on datas, including any added elsewhere
        // with the same owner.
        datas.removeObservers(lifecycleOwner)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return datas.value?.size ?: 0
    }

    class BindingViewHolder(root: View) : RecyclerView.ViewHolder(root), LifecycleOwner {

        /**
         * Set on detach and read on the next attach to choose RESUMED over STARTED.
         */
        var resumeOnAttach = false

        val lifecycleRegistry = LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.INITIALIZED
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        /**
         * Assigned in onCreateViewHolder right after the holder is constructed; reading it earlier
         * throws.
         */
        lateinit var dataBinding: ViewDataBinding
    }

    fun setLifecycleDestroyed() {
        // Moving to DESTROYED removes LiveData observers bound to each tracked holder's lifecycle.
        // The holders themselves stay in viewHolders.
        viewHolders.forEach {
            it.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
