/*
 * Binds one alarm row: the time label, AM/PM text, repeat days, enable switch and swipe-to-delete
 * menu. Row clicks and switch toggles are sent back to AlarmViewModel. mDirtyFlags uses 0x1 for
 * the view model, 0x2 for the alarm item and 0x4 for a full invalidation. executeBindings
 * snapshots the flags, derives the display values, then touches each group of views only when one
 * of its bits is set. A row click copies the alarm into the view model's edit fields, and a toggle
 * updates the entity's enable flag and syncs it to the watch.
 */
package device.binding

import android.text.format.DateFormat
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.transsion.common.utils.StringFormatUtil
import com.transsion.hubsdk.core.app.SwipeMenuItemConfigurer
import com.transsion.module.device.R
import com.transsion.module.device.view.adapter.AlarmDeleteAction
import com.transsion.module.device.viewmodel.AlarmViewModel
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.widgetslib.view.swipmenu.OSSwipeMenuLayout
import callback.CheckChangeListener
import callback.ItemClickListener
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Slot 2 goes to AlarmBindingBase, and init keeps slots 0, 1, 3, 4 and 5 as fields here.
 */
class AlarmItemBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>
) : AlarmBindingBase(_bindingComponent, _root, bindings[2] as TextView),
    CheckChangeListener.CheckedCallback, ItemClickListener.ClickCallback {

    /**
     * No view-id map is passed, so all six slots are filled from the layout's own binding tags.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, null)
    )

    /**
     * Starts with every bit set, and the invalidateAll call in init then replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1
    val swipeMenuLayout: OSSwipeMenuLayout
    val container: RelativeLayout
    val amPmText: TextView
    val repeatText: TextView
    val enableSwitch: Switch
    val containerClickListener: ItemClickListener?
    val switchCheckedListener: CheckChangeListener?

    init {
        this.swipeMenuLayout = bindings[0] as OSSwipeMenuLayout
        this.swipeMenuLayout.setTag(null)
        this.container = bindings[1] as RelativeLayout
        this.container.setTag(null)
        this.amPmText = bindings[3] as TextView
        this.amPmText.setTag(null)
        this.repeatText = bindings[4] as TextView
        this.repeatText.setTag(null)
        this.enableSwitch = bindings[5] as Switch
        this.enableSwitch.setTag(null)
        this.labelView.setTag(null)
        setRootTag(_root)
        // listeners
        this.containerClickListener = ItemClickListener(this, 1)
        this.switchCheckedListener = CheckChangeListener(this, 2)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: AlarmViewModel? = this.viewModel
        val alarmEntity: DeviceAlarmEntity? = this.item
        var amPmVisibility = 0
        var amPmString: String? = null
        var timeString: String? = null
        var viewModelEnableSwitchChecked = false
        var viewModelEnableSwitchCheckedRepeatMode = 0
        if ((dirtyFlags and 0x7L) != 0L) {
            // The 24-hour setting is read only when the view model changed or on full
            // invalidation. With no view model it counts as 12-hour, so the AM/PM label stays
            // visible.
            if ((dirtyFlags and 0x5L) != 0L) {
                val is24HourFormat = if (viewModel != null) {
                    DateFormat.is24HourFormat(viewModel.getApplication<android.app.Application>().applicationContext)
                } else {
                    false
                }
                dirtyFlags = dirtyFlags or if (is24HourFormat) 0x40L else 0x20L
                // the AM/PM label is hidden in 24 hour format
                amPmVisibility = if (is24HourFormat) View.GONE else View.VISIBLE
            }

            if ((dirtyFlags and 0x6L) != 0L && alarmEntity != null) {
                // read alarmEntity.enable
                viewModelEnableSwitchChecked = alarmEntity.enable
                // read alarmEntity.repeatMode
                viewModelEnableSwitchCheckedRepeatMode = alarmEntity.repeatMode
            }

            // Without an item, the hour and minute stay 0.
            var hour = 0
            var minute = 0
            if (alarmEntity != null) {
                hour = alarmEntity.hour
                minute = alarmEntity.minute
            }

            if ((dirtyFlags and 0x6L) != 0L) {
                // Noon and later count as PM, so hour 12 gives PM and hour 11 gives AM. The text
                // is set even in 24-hour mode, where the visibility step hides it.
                val isPm = hour > 11
                dirtyFlags = dirtyFlags or if (isPm) 0x10L else 0x8L
                amPmString = amPmText.resources.getString(if (isPm) R.string.device_pm else R.string.device_am)
            }

            if (viewModel != null) {
                val applicationContext = viewModel.getApplication<android.app.Application>().applicationContext
                // Converts to 12-hour form: 13 becomes 1, and both 0 and 12 become 12, so 13:05 is
                // passed to format_hour_minute as 01 and 05. Without a view model the label text
                // stays null.
                if (!DateFormat.is24HourFormat(applicationContext)) {
                    hour %= 12
                    if (hour == 0) {
                        hour = 12
                    }
                }
                val hourStr = StringFormatUtil.formatUs("%02d", *arrayOf<Any>(hour))
                val minuteStr = StringFormatUtil.formatUs("%02d", *arrayOf<Any>(minute))
                timeString = applicationContext.getString(R.string.format_hour_minute, hourStr, minuteStr)
            }
        }

        // Any change rebuilds the swipe menu and its delete action with the current view model and
        // item, so both must already be set when this pass runs.
        if ((dirtyFlags and 0x7L) != 0L) {
            val menuLayout = swipeMenuLayout
            val itemViewModel = viewModel!!
            val alarmItem = alarmEntity!!
            menuLayout.setMenuCreator(SwipeMenuItemConfigurer(menuLayout))
            menuLayout.setOnMenuItemClickListener(AlarmDeleteAction(menuLayout, itemViewModel, alarmItem))
            TextViewBindingAdapter.setText(labelView, timeString)
        }

        // These listeners depend on no variable, so they are attached only on full invalidation.
        if ((dirtyFlags and 0x4L) != 0L) {
            container.setOnClickListener(containerClickListener)
            enableSwitch.setOnCheckedChangeListener(switchCheckedListener)
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(amPmText, amPmString)
            val view = repeatText
            // -1 and 127 (all seven day bits) both mean every day
            if (viewModelEnableSwitchCheckedRepeatMode != -1 && viewModelEnableSwitchCheckedRepeatMode != 127) {
                val list = ArrayList<String>()
                // The short weekday array has an unused slot 0 and Sunday to Saturday at indices 1
                // to 7, so bit 0 means Sunday. For example, 34 sets bits 1 and 5 and gives the
                // Monday and Friday names, each followed by a space, and 0 gives an empty text.
                val shortWeekdays = DateFormatSymbols().shortWeekdays
                list.addAll(shortWeekdays)
                val builder = StringBuilder()
                for (i in 0 until 7) {
                    // bit i stands for the week day at index i + 1 of the short weekday names
                    if (((viewModelEnableSwitchCheckedRepeatMode shr i) and 1) == 1) {
                        builder.append(list[i + 1])
                        builder.append(" ")
                    }
                }
                view.setText(builder.toString())
            } else {
                view.setText(view.context.getString(R.string.device_everyday))
            }
            // If this changes the switch, its listener fires, but onCheckedChanged ignores a value
            // that already matches the entity.
            CompoundButtonBindingAdapter.setChecked(enableSwitch, viewModelEnableSwitchChecked)
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            // Visibility is reapplied only when the 24-hour check above ran.
            amPmText.setVisibility(amPmVisibility)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes every group test in executeBindings, so one pass redraws the whole
            // row.
            mDirtyFlags = 0x4L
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
     * Id 12 sets the view model and id 1 the alarm item, each marking its own dirty bit, and any
     * other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (12 == variableId) {
            this.viewModel = variable as AlarmViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }

            notifyPropertyChanged(12)
            requestRebind()
        }
        else if (1 == variableId) {
            this.item = variable as DeviceAlarmEntity?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }

            notifyPropertyChanged(1)
            requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any,
                               fieldId: Int): Boolean   {
        return false
    }

    override fun onClick(sourceId: Int,  callbackArg: View?) {
        // localize variables for thread safety
        val viewModel: AlarmViewModel? = this.viewModel
        val alarmEntity: DeviceAlarmEntity? = this.item
        // Acts only when a view model is set, and then the item must be set too. It records the
        // alarm as currentAlarm, loads its hour, minute and repeat mode into the view model's
        // shared calendar and fields, and posts to alarmsLoaded and saveState for observers.
        if (viewModel != null) {
            val entity = alarmEntity!!
            viewModel.alarmsLoaded.postValue(true)
            viewModel.currentAlarm = entity
            viewModel.calendar.set(Calendar.HOUR_OF_DAY, entity.hour)
            viewModel.calendar.set(Calendar.MINUTE, entity.minute)
            viewModel.repeatMode = entity.repeatMode
            viewModel.saveState.postValue(2)
        }
    }

    override fun onCheckedChanged(sourceId: Int,  callbackArg: CompoundButton?, callbackArg_1: Boolean) {
        // localize variables for thread safety
        val viewModel: AlarmViewModel? = this.viewModel
        val alarmEntity: DeviceAlarmEntity? = this.item
        if (viewModel != null) {
            val entity = alarmEntity!!
            // Skips the sync when the switch only mirrors the stored value, such as when
            // executeBindings sets it, so a rebind does not send the alarm to the watch again.
            if (entity.enable != callbackArg_1) {
                entity.enable = callbackArg_1
                viewModel.syncAlarmToWatch(entity)
            }
        }
    }
}
