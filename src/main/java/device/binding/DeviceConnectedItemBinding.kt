/*
 * Binds one function row of a connected device (title, subtitle, icon, dividers, arrow and a
 * toggle switch) and turns row and switch clicks into callbacks. mDirtyFlags holds 0x1, 0x2 and
 * 0x4 for changes to the observed connectedClientLiveData, operateState and jumpDrawables. It
 * holds 0x8, 0x10 and 0x20 for the entity, click listener and view model variables, and 0x40 for
 * full invalidation. executeBindings snapshots and clears the flags, re-registers the three
 * LiveData observers and updates each view group only for the bits it reads. Switch clicks are
 * debounced, reported for analytics by operate type, sent to the device client and echoed into
 * operateState.
 */
package device.binding

import android.os.Bundle
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.module.device.databanding.DataBandingAdapter
import com.transsion.module.device.view.adapter.ItemViewClickListener
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.widgetslib.view.OSLoadingView
import callback.ItemClickListener
import kotlin.Pair

/**
 * Slots 2 to 9 and slot 12 go to DeviceFunctionItemBinding. Slots 10 to 12 come from sViewsWithIds
 * and the rest from layout tags.
 */
class DeviceConnectedItemBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>
) : DeviceFunctionItemBinding(
        _bindingComponent, _root,
        bindings[6] as View, bindings[9] as View, bindings[5] as View,
        bindings[4] as TextView, bindings[3] as TextView,
        bindings[2] as ImageView, bindings[8] as ImageView,
        bindings[12] as OSLoadingView, bindings[7] as Switch
    ), ItemClickListener.ClickCallback {

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, sViewsWithIds)
    )

    /**
     * Starts with every bit set, and the invalidateAll call in init then replaces it with 0x40.
     */
    var mDirtyFlags: Long = -1
    val container: RelativeLayout
    val connectedSwitchItemViewClickListenerOperateSwitch: ItemClickListener?
    val connectedSwitchItemViewClickListenerDefaultClick: ItemClickListener?

    init {
        // views of the layout that the binding does not touch
        bindings[11] as LinearLayout
        bindings[10] as ConstraintLayout
        dividerView.setTag(null)
        contentView.setTag(null)
        arrowView.setTag(null)
        subtitleView.setTag(null)
        titleView.setTag(null)
        iconView.setTag(null)
        actionIconView.setTag(null)
        toggleSwitch.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.container = bindings[1] as RelativeLayout
        this.container.setTag(null)
        setRootTag(_root)
        // listeners
        this.connectedSwitchItemViewClickListenerOperateSwitch = ItemClickListener(this, 2)
        this.connectedSwitchItemViewClickListenerDefaultClick = ItemClickListener(this, 1)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val functionEntity: HistoryConnectDeviceFunctionEntity? = this.functionEntity
        val viewModel: DeviceConnectedListViewModel? = this.viewModel
        var viewModelFunctionEntitySubTitle: String? = null
        var title: String? = null
        var subTitleVisibility = 0
        var connectedSwitchItemViewClickListenerStateState = false
        var alpha = 0.0f
        var operateChecked = false
        // 0x6e is full invalidation, view model, entity, jumpDrawables or operateState, which is
        // everything that can change the switch's checked state or the entity-derived values.
        if ((dirtyFlags and 0x6eL) != 0L) {
            // 0x48 is full invalidation or a new entity, and only these recompute the texts,
            // subtitle visibility and connection state.
            if ((dirtyFlags and 0x48L) != 0L) {
                var healthDeviceClient: HealthDeviceClient? = null
                if (functionEntity != null) {
                    viewModelFunctionEntitySubTitle = functionEntity.subTitle
                    healthDeviceClient = functionEntity.mHealthDeviceClient
                    title = functionEntity.title
                }
                // Only a null subtitle hides the view, and an empty string keeps it visible.
                val noSubTitle = viewModelFunctionEntitySubTitle == null
                dirtyFlags = dirtyFlags or if (noSubTitle) 0x100L else 0x80L
                val connectState: ConnectState? = healthDeviceClient?.mConnectState
                subTitleVisibility = if (noSubTitle) View.GONE else View.VISIBLE
                // the item only reacts to clicks while its device is connected
                connectedSwitchItemViewClickListenerStateState = connectState == ConnectState.STATE_CONNECTED
                dirtyFlags = dirtyFlags or if (connectedSwitchItemViewClickListenerStateState) 0x400L else 0x200L
                // A null entity, client or state counts as disconnected, so the row is dimmed to
                // 0.3 alpha and is not clickable.
                alpha = if (connectedSwitchItemViewClickListenerStateState) 1.0F else 0.3F
            }
            val operateState = functionEntity?.operateState
            // Registered as local field 1, so a change to operateState reaches onFieldChange and
            // sets 0x2. A null value unboxes to false.
            updateLiveDataRegistration(1, operateState)
            operateChecked = ViewDataBinding.safeUnbox(operateState?.value)
        }

        var deviceConnected = false
        var jumpToCurrentState = false
        if ((dirtyFlags and 0x6fL) != 0L) {
            // 0x61 is full invalidation, view model or a new connected client. A null view model
            // or client leaves the switch disabled.
            if ((dirtyFlags and 0x61L) != 0L) {
                val deviceClient = viewModel?.connectedClientLiveData
                updateLiveDataRegistration(0, deviceClient)
                val client = deviceClient?.value
                deviceConnected = client?.mConnectState == ConnectState.STATE_CONNECTED
            }
            if ((dirtyFlags and 0x6eL) != 0L) {
                val jumpDrawables = viewModel?.jumpDrawables
                // Read under the same 0x6e test as operateChecked, so both arguments of
                // jumpDrawablesToCurrentState are fresh whenever it runs.
                updateLiveDataRegistration(2, jumpDrawables)
                jumpToCurrentState = ViewDataBinding.safeUnbox(jumpDrawables?.value)
            }
        }

        if ((dirtyFlags and 0x48L) != 0L) {
            DataBandingAdapter.setFunctionDividerHorVisiable(dividerView, functionEntity);
            DataBandingAdapter.setFunctionDividerVerVisiable(contentView, functionEntity);
            DataBandingAdapter.setFunctionRedPointVisiable(arrowView, functionEntity);
            DataBandingAdapter.setTextNullable(subtitleView, viewModelFunctionEntitySubTitle);
            subtitleView.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(titleView, title)
            DataBandingAdapter.setFunctionIcon(iconView, functionEntity);
            DataBandingAdapter.setFunctionNextVisiable(actionIconView, functionEntity);
            DataBandingAdapter.setFunctionSwitchVisiable(toggleSwitch, functionEntity);
            // The entity is stored as the row's tag.
            container.setTag(functionEntity);
            val view: View = container
            view.setOnClickListener(this.connectedSwitchItemViewClickListenerDefaultClick);
            // setClickable must follow setOnClickListener, since setting a listener makes a view
            // clickable and would undo the disconnected state.
            view.setClickable(connectedSwitchItemViewClickListenerStateState);
            // View.setAlpha needs API level 11.
            if (getBuildSdkInt() >= 11) {
                container.setAlpha(alpha);
            }
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            toggleSwitch.setEnabled(deviceConnected)
        }
        // The switch listener depends on no variable, so it is attached only on full invalidation.
        if ((dirtyFlags and 0x40L) != 0L) {
            toggleSwitch.setOnClickListener(this.connectedSwitchItemViewClickListenerOperateSwitch)
        }
        if ((dirtyFlags and 0x6eL) != 0L) {
            DataBandingAdapter.jumpDrawablesToCurrentState(toggleSwitch, operateChecked, jumpToCurrentState)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }

        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 8, 3 and 40 set the entity, click listener and view model with bits 0x8, 0x10 and 0x20,
     * and any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            this.functionEntity = variable as HistoryConnectDeviceFunctionEntity?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }

            notifyPropertyChanged(8)
            requestRebind()
        }
        else if (3 == variableId) {
            this.itemClickListener = variable as ItemViewClickListener<*>?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }

            notifyPropertyChanged(3)
            requestRebind()
        }
        else {
            if (40 != variableId) {
                return false
            }
            this.viewModel = variable as DeviceConnectedListViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }

            notifyPropertyChanged(40)
            requestRebind()
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any,
                               fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration, so 0, 1 and 2 map to bits
        // 0x1, 0x2 and 0x4. Returning true asks for a rebind.
        var changed = false
        // field id 0 means that the whole observed value changed
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        changed = true
                    }
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                        changed = true
                    }
                }
            }
            else -> return false
        }
        return changed
    }

    /**
     * Source 1 forwards the row view and entity to itemClickListener when one is set, source 2
     * handles the toggle switch, and other ids do nothing.
     */
    override fun onClick(sourceId: Int,  callbackArg: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                val viewModel = this.viewModel
                val functionEntity = this.functionEntity
                // Needs a view model, and then the entity must be set. Only Switch views are
                // handled.
                if (viewModel != null) {
                    val entity = functionEntity!!
                    if (callbackArg is Switch) {
                        val switch = callbackArg
                        var operateSwitchIsChecked = switch.isChecked
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // a second click within 500 ms is undone instead of being sent to the device
                        if (elapsedRealtime - entity.lastClickTime < 500L) {
                            // The click already flipped the switch, so this flips it back and
                            // leaves lastClickTime alone. After an accepted click at 1000 ms, one
                            // at 1300 ms is reverted and one at 1600 ms is accepted.
                            switch.setChecked(!operateSwitchIsChecked)
                        } else {
                            entity.lastClickTime = elapsedRealtime
                            // isPressed separates a touch from a programmatic click. Only pressed
                            // clicks are reported for analytics and re-read the checked state, and
                            // operate types without an entry send no event.
                            if (switch.isPressed()) {
                                val isChecked = switch.isChecked()
                                val status = if (isChecked) "open" else "close"
                                val bundle = Bundle()
                                bundle.putString("status", status)
                                when (entity.operateType) {
                                    2 -> AthenaUtil.sendAthenaData(bundle, "wrist_lifting_bright_screen_switch")
                                    4 -> AthenaUtil.sendAthenaData(bundle, "heart_rate_monitoring_switch")
                                    32 -> AthenaUtil.sendAthenaData(bundle, "sedentary_reminder_switch_cl")
                                    256 -> AthenaUtil.sendAthenaData(bundle, "do_not_disturb_switch_cl")
                                    32768 -> AthenaUtil.sendAthenaData(bundle, "body_temperature_switch_cl")
                                    131072 -> AthenaUtil.sendAthenaData(bundle, "drink_water_reminder_switch_cl")
                                }
                                operateSwitchIsChecked = isChecked
                            }
                            // The device client receives its MAC paired with the new state. Then
                            // operateState is posted so the bound switch follows, with postValue
                            // delivering later on the main thread.
                            entity.mHealthDeviceClient.onOperate(
                                entity.operateType,
                                Pair(entity.mHealthDeviceClient.mac, operateSwitchIsChecked)
                            )
                            entity.operateState.postValue(operateSwitchIsChecked)
                            val pressed = switch.isPressed()
                            val operateType = entity.operateType
                            val thread = Thread.currentThread().name
                            LogUtil.log(viewModel.tag + ", operateSwitch switchCompat.isPressed:" + pressed +
                                    ", functionEntity.operateType:" + operateType +
                                    ",checked:" + operateSwitchIsChecked +
                                    ",thread:" + thread)
                        }
                    }
                }
            }
        } else {
            // localize variables for thread safety
            val connectedSwitchItemViewClickListenerItemViewClickListener = this.itemClickListener
            val connectedSwitchItemViewClickListenerFunctionEntity = this.functionEntity
            if (connectedSwitchItemViewClickListenerItemViewClickListener != null) {
                // callbackArg is the clicked row view and must be non-null here.
                connectedSwitchItemViewClickListenerItemViewClickListener.onClick(callbackArg!!, connectedSwitchItemViewClickListenerFunctionEntity)
            }
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 10 and 11 are only cast in init, and slot 12 becomes the loading view of the
            // base binding.
            sViewsWithIds.put(R.id.device_rl_titil_container, 10);
            sViewsWithIds.put(R.id.device_fl_end_container, 11);
            sViewsWithIds.put(R.id.device_iv_function_progress, 12);
        }
    }
}
