/*
 * Binds the about screen to an AboutViewModel. Four item titles are filled from string resources,
 * and the version item's red point shows only while hasUpdate holds true. Pending work lives in
 * mDirtyFlags under the instance lock: 0x1 for a hasUpdate value change, 0x2 for a new view model
 * and 0x4 for a full refresh. executeBindings uses it up in one pass.
 */
package app.mine.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.transsion.module.mine.R
import com.transsion.module.mine.viewmodel.AboutViewModel
import com.sybenex.widgetlib.ItemView

public class MineActivityAboutBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    ivIconApp: ImageView,
    itemVersionUpdate: ItemView,
    toolbar: Toolbar,
    itemUserFeedback: ItemView,
    itemPrivacyPolicy: ItemView,
    itemUserAgreement: ItemView,
    tvVersion: TextView,
) : AboutBinding(
    bindingComponent,
    root,
    ivIconApp,
    itemVersionUpdate,
    toolbar,
    itemUserFeedback,
    itemPrivacyPolicy,
    itemUserAgreement,
    tvVersion,
) {
    /**
     * Starts at 0, and nothing in this class sets a bit on construction, so hasPendingBindings
     * reports false until invalidateAll or setViewModel runs.
     */
    @JvmField
    public var mDirtyFlags: Long = 0L

    public override fun hasPendingBindings(): Boolean {
        synchronized(this@MineActivityAboutBindingImpl) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags with 0x4; since 0x4 also passes the 0x7 mask, a full refresh sets the
     * titles and reads hasUpdate again.
     */
    public override fun invalidateAll() {
        synchronized(this@MineActivityAboutBindingImpl) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        // Slot 0 is the hasUpdate LiveData registered in executeBindings; changes in other slots
        // are ignored.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasUpdate((`object` as MutableLiveData<*>?), fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelHasUpdate(ViewModelHasUpdate: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this@MineActivityAboutBindingImpl) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step, so changes that arrive during the pass
        // set bits for the next one.
        var dirtyFlags: Long = 0
        synchronized(this@MineActivityAboutBindingImpl) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelHasUpdate: MutableLiveData<Boolean>? = null
        var viewModelHasUpdateViewVISIBLEViewGONE: Int = 0
        var viewModelHasUpdateGetValue: Boolean? = null
        val viewModel: AboutViewModel? = this.viewModel
        // Any of the three bits reads hasUpdate again and moves the slot 0 observation to it, or
        // to null when no view model is set.
        if ((dirtyFlags and 0x7L) != 0L) {
            run {
                if (viewModel != null) {
                    viewModelHasUpdate = viewModel.hasUpdate
                } else {
                    viewModelHasUpdate = null
                }
                updateLiveDataRegistration(0, viewModelHasUpdate)
                viewModelHasUpdateGetValue = viewModelHasUpdate?.getValue()
                // safeUnbox turns a missing LiveData or a null value into false. Example: with no
                // view model the value is false, so the red point gets View.GONE.
                val viewModelHasUpdateGetValue_val: Boolean = ViewDataBinding.safeUnbox(viewModelHasUpdateGetValue)
                if ((dirtyFlags and 0x7L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelHasUpdateGetValue_val) 0x10L else 0x8L
                }
                viewModelHasUpdateViewVISIBLEViewGONE =
                    if (viewModelHasUpdateGetValue_val) View.VISIBLE else View.GONE
            }
        }
        // Titles come from fixed resources, so they are set only on a full refresh and not on
        // hasUpdate or view model changes.
        if ((dirtyFlags and 0x4L) != 0L) {
            run {
                ItemView.setTitle(firstItem, firstItem.getResources().getString(R.string.mine_version_update))
                ItemView.setTitle(secondItem, secondItem.getResources().getString(R.string.mine_user_feedback))
                ItemView.setTitle(thirdItem, thirdItem.getResources().getString(R.string.mine_privacy_policy))
                ItemView.setTitle(fourthItem, fourthItem.getResources().getString(R.string.mine_user_agreement))
            }
        }
        // Runs on the same bits as the read above, so the visibility applied here is always the
        // one computed in this pass.
        if ((dirtyFlags and 0x7L) != 0L) {
            run {
                // the red point of the version item follows the view model's flag
                firstItem.findViewById<View>(com.sybenex.widgetlib.R.id.view_red_point)
                    .setVisibility(viewModelHasUpdateViewVISIBLEViewGONE)
            }
        }
    }

    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps the toolbar, app icon and version text ids to binding slots 5, 6 and 7.
         */
        init {
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.iv_icon_app, 6)
            sViewsWithIds.put(R.id.tv_version, 7)
        }
    }

    /**
     * Only variable id 11 is applied, through setViewModel; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            11 -> {
                setViewModel(variable as AboutViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x2 is set before the rebind request, so the next pass moves the hasUpdate observation
     * to the new view model.
     */
    public override fun setViewModel(viewModel: AboutViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

}
