/*
 * Binds the alarm list screen. The layout is mapped into a six-slot array: slots 2 to 5 go to
 * AlarmHeaderBindingBase, and slot 1 is kept as the RecyclerView. mDirtyFlags gets 0x1 when the
 * view model changes and 0x2 from invalidateAll. Setting the view model marks its bit and requests
 * a rebind. executeBindings later clears the flags and, if either bit was set, installs a new
 * SampleAdapter over the view model's alarms.
 */
package device.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.transsion.module.device.R
import com.transsion.module.device.view.adapter.SampleAdapter
import com.transsion.module.device.viewmodel.AlarmViewModel

class AlarmActivityBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>
) : AlarmHeaderBindingBase(
        _bindingComponent, _root, bindings[5] as TextView,
        bindings[3] as TextView, bindings[4] as ImageView, bindings[2] as Toolbar
    ) {

    /**
     * Six slots are mapped. sViewsWithIds fills slots 2 to 5, and slots 0 and 1 hold the
     * FrameLayout and RecyclerView that init casts.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds)
    )

    /**
     * Starts with every bit set, and the invalidateAll call in init then replaces it with 0x2.
     */
    var mDirtyFlags: Long = -1
    val recyclerView: RecyclerView

    init {
        (bindings[0] as FrameLayout).setTag(null)
        this.recyclerView = bindings[1] as RecyclerView
        this.recyclerView.setTag(null)
        setRootTag(_root)
        invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock, so a flag set while binding runs schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: AlarmViewModel? = alarmViewModel
        // 0x3 covers both a new view model and a full invalidation, and each time a fresh adapter
        // replaces the previous one.
        if ((dirtyFlags and 0x3L) != 0L) {
            // the list adapter follows the lifecycle of the activity hosting the list
            val lifecycleOwner = recyclerView.context as LifecycleOwner
            // 1 and 12 are the binding variable ids of the alarm item and of the view model
            recyclerView.setAdapter(
                SampleAdapter(lifecycleOwner, viewModel!!.alarms, R.layout.device_item_alarm, 1, 12, viewModel)
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 12 is accepted, and any other id returns false so the caller knows this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            setAlarmViewModel(variable as AlarmViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAlarmViewModel(alarmViewModel: AlarmViewModel?) {
        this.alarmViewModel = (alarmViewModel)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyPropertyChanged(12)
        requestRebind()
    }


    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 2);
            sViewsWithIds.put(R.id.iv_device_alarm_count, 3);
            sViewsWithIds.put(R.id.iv_device_no_alarm, 4);
            sViewsWithIds.put(R.id.cv_add, 5);
        }
    }
}
