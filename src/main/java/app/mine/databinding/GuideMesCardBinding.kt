/*
 * Keeps a card layout in step with a GuideMesViewModel. The card is enabled only while
 * genderUpdated holds true, and taps on the text view and the card reach the view model's skip and
 * confirm actions. Pending work is kept as bits in mDirtyFlags under the instance lock: 0x1 for a
 * LiveData value, 0x2 for a new view model and 0x4 for a full refresh. executeBindings uses them
 * up in one pass.
 */
package app.mine.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import app.click.ClickHandler
import com.transsion.module.mine.R
import com.transsion.module.mine.viewmodel.GuideMesViewModel

public class GuideMesCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>,
) : GuideMesBinding(bindingComponent, root, null), ClickHandler.Listener {

    /**
     * mapBindings fills a four-slot array from root, and sViewsWithIds puts the fcv_mes view in
     * slot 3.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds),
    )

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces that with 0x4.
     */
    @JvmField
    public var mDirtyFlags: Long = -1L

    @JvmField
    public val textView: TextView

    @JvmField
    public val cardView: CardView

    @JvmField
    public val mCallback2: ClickHandler

    @JvmField
    public val mCallback1: ClickHandler

    init {
        // the fcv_mes slot must hold a FragmentContainerView
        bindings[3] as FragmentContainerView?
        (bindings[0] as LinearLayout).setTag(null)
        textView = bindings[1] as TextView
        textView.setTag(null)
        cardView = bindings[2] as CardView
        cardView.setTag(null)
        setRootTag(root)
        mCallback2 = ClickHandler(this, 2)
        mCallback1 = ClickHandler(this, 1)
        // Schedules the first pass, which attaches both listeners and works out whether the card
        // is enabled.
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this@GuideMesCardBinding) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags with 0x4 rather than adding to them; 0x4 also passes the 0x7 mask in
     * executeBindings, so a full refresh reads the LiveData again.
     */
    public override fun invalidateAll() {
        synchronized(this@GuideMesCardBinding) {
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
            synchronized(this@GuideMesCardBinding) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during a
        // pass sets fresh bits for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this@GuideMesCardBinding) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelGenderUpdated: MutableLiveData<Boolean>? = null
        var viewModelGenderUpdatedGetValue_2: Boolean = false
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
                // the card.
                viewModelGenderUpdatedGetValue_2 = ViewDataBinding.safeUnbox(viewModelGenderUpdated?.getValue())
            }
        }
        // Listeners depend on nothing that changes, so they are attached only on a full refresh.
        if ((dirtyFlags and 0x4L) != 0L) {
            run {
                textView.setOnClickListener(mCallback1)
                cardView.setOnClickListener(mCallback2)
            }
        }
        // Example: a genderUpdated change sets only 0x1, so this block runs and the listener block
        // does not.
        if ((dirtyFlags and 0x7L) != 0L) {
            run {
                cardView.setEnabled(viewModelGenderUpdatedGetValue_2)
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
