/*
 * Keeps a scrolling guide screen in step with a GuideMesViewModel. The text view is enabled only
 * while genderUpdated holds true, and taps on textView and text reach the view model's skip and
 * confirm actions. Pending work is kept as bits in mDirtyFlags under the instance lock: 0x1 for a
 * LiveData value, 0x2 for a new view model and 0x4 for a full refresh. executeBindings uses them
 * up in one pass.
 */
package app.mine.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import app.click.ClickHandler
import com.transsion.module.mine.R
import com.transsion.module.mine.viewmodel.GuideMesViewModel

public class MineActivityGuideMesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>,
) : GuideMesBinding(bindingComponent, root, bindings[2] as TextView?), ClickHandler.Listener {

    /**
     * mapBindings fills a four-slot array from root, with sViewsWithIds placing fcv_mes in slot 3;
     * slot 2 goes to the superclass constructor.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds),
    )

    /**
     * Every bit is set at first, but invalidateAll in the init block replaces that with 0x4.
     */
    @JvmField
    public var mDirtyFlags: Long = -1L

    @JvmField
    public val textView: TextView

    @JvmField
    public val mCallback1: ClickHandler

    @JvmField
    public val mCallback2: ClickHandler

    init {
        // the fcv_mes slot must hold a FragmentContainerView
        bindings[3] as FragmentContainerView?
        (bindings[0] as ScrollView).setTag(null)
        textView = bindings[1] as TextView
        textView.setTag(null)
        // text must not be null here or in executeBindings, which also dereferences it with !!.
        text!!.setTag(null)
        setRootTag(root)
        mCallback1 = ClickHandler(this, 1)
        mCallback2 = ClickHandler(this, 2)
        // Schedules the first pass, so both listeners are attached and the enabled state of text
        // is worked out.
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this@MineActivityGuideMesBindingImpl) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags with 0x4; because 0x4 also passes the 0x7 mask, a full refresh reads
     * the LiveData again as well as attaching listeners.
     */
    public override fun invalidateAll() {
        synchronized(this@MineActivityGuideMesBindingImpl) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        // Slot 0 is the LiveData registered in executeBindings, and only fieldId 0 on it sets bit
        // 0x1 and reports the change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelGenderUpdated((`object` as MutableLiveData<*>?), fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelGenderUpdated(ViewModelGenderUpdated: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@MineActivityGuideMesBindingImpl) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing the flags in one locked step means a change that arrives during a
        // pass sets fresh bits for the next pass.
        synchronized(this@MineActivityGuideMesBindingImpl) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelGenderUpdated: MutableLiveData<Boolean>? = null
        var androidDefaultValueViewModelGenderUpdatedGetValue: Boolean = false
        val viewModel: GuideMesViewModel? = this.viewModel
        // Any of the three bits reads genderUpdated again and moves the slot 0 observation to it,
        // or to null when no view model is set.
        if ((dirtyFlags and 0x7L) != 0L) {
            run {
                if (viewModel != null) {
                    viewModelGenderUpdated = viewModel.genderUpdated
                } else {
                    viewModelGenderUpdated = null
                }
                updateLiveDataRegistration(0, viewModelGenderUpdated)
                // safeUnbox turns a missing LiveData or a null value into false, which disables
                // text.
                androidDefaultValueViewModelGenderUpdatedGetValue =
                    ViewDataBinding.safeUnbox(viewModelGenderUpdated?.getValue())
            }
        }
        // Listeners depend on nothing that changes, so they are attached only on a full refresh.
        if ((dirtyFlags and 0x4L) != 0L) {
            run {
                textView.setOnClickListener(mCallback1)
                text!!.setOnClickListener(mCallback2)
            }
        }
        // Example: a genderUpdated change sets only 0x1, so this block runs and the listener block
        // does not.
        if ((dirtyFlags and 0x7L) != 0L) {
            run {
                text!!.setEnabled(androidDefaultValueViewModelGenderUpdatedGetValue)
            }
        }
    }

    /**
     * Clicks are dropped while no view model is set; the clicked view must not be null, and its
     * context must be an AppCompatActivity for id 1 or an Activity for id 2.
     */
    public override fun onClick(sourceId: Int, callbackArg_0: View?) {
        var viewModel: GuideMesViewModel? = null
        when (sourceId) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onSkipClick(callbackArg_0!!.getContext() as AppCompatActivity)
                }
            }
            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onConfirmClick(callbackArg_0!!.getContext() as Activity)
                }
            }
        }
    }

    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.fcv_mes, 3)
        }
    }

    /**
     * Only variable id 20 is applied, through setViewModel; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            20 -> {
                setViewModel(variable as GuideMesViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x2 is set before the rebind request, so the next pass moves the LiveData observation to
     * the new view model.
     */
    public override fun setViewModel(viewModel: GuideMesViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

}
