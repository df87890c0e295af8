/*
 * Renders the connected-device feature list from a LiveData of history entities, with one row
 * layout per item type. onCreateViewHolder registers a binding and a variable id for each type
 * before handing off to MultipleTypeAdapter. getItemViewType reads the type from the current list
 * value. onCutomBindViewHolder adds extra wiring for function and dial rows. Each dial row
 * launches a loading coroutine per binding, and dialJobs tracks these so that rebinding the same
 * row cancels the earlier load.
 */
package com.transsion.module.device.view.adapter

import device.binding.DeviceFunctionItemBinding
import device.binding.DialListBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceConnectedListFeatureAdapter(
    val context: Context,
    val connectedListViewModel: DeviceConnectedListViewModel,
    owner: LifecycleCoroutineScope?,
    val isEnabled: Boolean,
    val historyLiveData: LiveData<List<HistoryConnectDeviceEntity>>,
    lifecycleOwner: LifecycleOwner,
    clickListener: ItemViewClickListener<HistoryConnectDeviceEntity>,
    val useCardLayout: Boolean = false
) : MultipleTypeAdapter<HistoryConnectDeviceEntity>(
    historyLiveData, lifecycleOwner, 3, clickListener
) {

    /**
     * When a lifecycle scope is given, dial loads stop with its owner. Without one, a new Default
     * scope is made, and this class never cancels that scope as a whole.
     */
    private val dialScope: CoroutineScope = owner ?: CoroutineScope(Dispatchers.Default)
    /**
     * Keyed by binding rather than by position, so a recycled dial row holds one entry at a time:
     * its latest job.
     */
    private val dialJobs = HashMap<DialListBinding, Job>()

    // View types: 4 title, 1 dials, 3 untying, 2 function items; the second pair value is the binding variable id
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleAdapter.BindingViewHolder {
        // Every call inflates all four layouts, whatever viewType was requested.
        addType(
            4,
            Pair(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.device_item_feature_device_title, parent, false, null
                ), 0
            )
        )

        addType(
            1,
            Pair(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.device_item_feature_device_dial, parent, false, null
                ), 6
            )
        )

        addType(
            3,
            Pair(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.device_item_feature_device_untying, parent, false, null
                ), 39
            )
        )

        if (useCardLayout) {
            addType(
                2,
                Pair(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.device_item_feature_device_common_card, parent, false, null
                    ), 8
                )
            )
        } else {
            addType(
                2,
                Pair(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.device_item_feature_device_common, parent, false, null
                    ), 8
                )
            )
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A null list or a null item falls back to type 2, the function row. An index past the end of
     * the list still throws from get.
     */
    override fun getItemViewType(position: Int): Int {
        return historyLiveData.value?.get(position)?.getType()
            ?: 2
    }

    /**
     * A null item is skipped. The type checks are separate ifs, so an item runs whichever branch
     * matches its getType().
     */
    override fun onCutomBindViewHolder(dataBinding: ViewDataBinding, item: HistoryConnectDeviceEntity?) {
        item?.let {
            if (it.getType() == 2) {
                dataBinding.setVariable(
                    40,
                    connectedListViewModel
                )
                dataBinding.setVariable(3, clickListener)
                // Only the plain layout is cast to DeviceFunctionItemBinding, because the card
                // layout inflates a different binding.
                if (it is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity && !useCardLayout) {
                    val deviceFunctionItemBinding = dataBinding as DeviceFunctionItemBinding
                    // Bit 0x20 of viewState decides the outcome. For example, 0x21 and 0x20 gives
                    // 0x20, so the loading view stays, while 0x01 and 0x20 gives 0, so it is
                    // hidden. Nothing here makes it visible again.
                    if ((it.viewState and 0x20) <= 0) {
                        deviceFunctionItemBinding.loadingView.visibility = View.GONE
                    }
                }
            }

            if (it.getType() == 1 && it is HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity) {
                    LogUtil.logDebug("DeviceConnectedListFeatureAdapter, refresh dials")
                    val histyEntity =
                        it
                    val binding = dataBinding as DialListBinding
                    // Only the preview list's visibility follows isShowPreviewDials. The dial load
                    // below still runs in both cases.
                    val isShowDial = histyEntity.mHealthDeviceClient.isShowPreviewDials()
                    val dialRecyclerView = binding.recyclerView
                    if (!isShowDial) {
                        dialRecyclerView.visibility = View.GONE
                    } else {
                        dialRecyclerView.visibility = View.VISIBLE
                    }

                    // The dial list is fetched off the main thread and assigned to the binding on
                    // Main. A rebind of a dial row cancels its earlier fetch and starts another.
                    dialJobs.remove(binding)?.cancel()
                    // The explicit Dispatchers.Default overrides the Main dispatcher of a
                    // lifecycle scope. Finished jobs stay in dialJobs until the same binding is
                    // bound again.
                    dialJobs[binding] = dialScope.launch(Dispatchers.Default) {
                        loadDialList(histyEntity, binding)
                    }
            }
        }
    }
}
