/*
 * Binds a MapViewModel to three views: a container holding a value text, and a tappable text view
 * named mapText. Observed LiveData changes and view model swaps come in through onFieldChange or
 * setViewModel. Each one ORs a bit into dirtyFlags and requests a rebind: 1 for the tips text, 2
 * for the show-tips flag, 4 for the weak-GPS flag, 8 for a new view model and 16 for a full
 * invalidation. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose inputs those bits cover.
 */
package sport.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.listener.ClickListener
import com.transsion.common.view.adapter.BindAdapter
import com.transsion.module.sport.R
import com.transsion.module.sport.viewmodel.MapViewModel

/**
 * Consumes three views from mapBindings: index 0 is the container, index 1 the value text, and
 * index 2 is handed to MapBinding as mapText.
 */
public class MapInfoBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    MapBinding(component, view, bindings[2] as TextView), ClickListener.Listener {

    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 3, null, null))

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 16 before any
     * binding pass runs.
     */
    public var dirtyFlags: Long = -1

    public val container: RelativeLayout

    public val valueText: TextView

    public val clickListener: ClickListener

    init {
        container = bindings[0] as RelativeLayout
        container.setTag(null)
        valueText = bindings[1] as TextView
        valueText.setTag(null)
        mapText.setTag(null)
        setRootTag(view)
        // Id 1 is the sender that onItemClick receives; the listener is attached to mapText only
        // during a full rebind.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Runs when mapText is tapped. With no view model bound the tap does nothing, and a null
     * tipsUpdater is skipped as well.
     */
    public override fun onItemClick(sender: Int, view: View?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.tipsUpdater?.invoke()
        }
    }

    /**
     * Swapping the flags to zero inside the lock means a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost. Mask 31 covers every input bit. Masks
     * 25, 26 and 28 each pair one LiveData bit with bits 8 and 16, so a new view model or a full
     * invalidation re-reads all three values. For example, a tips-text change alone gives flags 1:
     * only the text branch runs and only valueText is updated.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var tipsUpdaterStringLiveData_1: String? = null
        var container_1AndroidViewViewGONEAndroidViewViewVISIBLE = 0
        var mapTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0
        val viewModel = this.mViewModel
        if ((dirtyFlags and 31) != 0L) {
            if ((dirtyFlags and 25) != 0L) {
                val viewModelTipsText = if (viewModel != null) viewModel.tipsText else null
                // Re-registering under local field id 0 moves the observer to the current view
                // model's LiveData, or drops it when that LiveData is null; onFieldChange maps id
                // 0 back to bit 1.
                updateLiveDataRegistration(0, viewModelTipsText)
                if (viewModelTipsText != null) {
                    tipsUpdaterStringLiveData_1 = viewModelTipsText.value
                }
            }
            val dirtyShowTips = dirtyFlags and 26
            if (dirtyShowTips != 0L) {
                val viewModelShowTips = if (viewModel != null) viewModel.showTips else null
                updateLiveDataRegistration(1, viewModelShowTips)
                // A null view model, LiveData or value unboxes to false, so the container is
                // hidden by default.
                val showTips = safeUnbox(if (viewModelShowTips != null) viewModelShowTips.value as Boolean? else null)
                if (dirtyShowTips != 0L) {
                    dirtyFlags = if (showTips) {
                        dirtyFlags or 256
                    }
                    else {
                        dirtyFlags or 128
                    }
                }
                // 0 is View.VISIBLE.
                container_1AndroidViewViewGONEAndroidViewViewVISIBLE = if (showTips) 0 else View.GONE
            }
            val dirtyGpsWeak = dirtyFlags and 28
            if (dirtyGpsWeak != 0L) {
                val viewModelGpsWeakVisible = if (viewModel != null) viewModel.gpsWeakVisible else null
                updateLiveDataRegistration(2, viewModelGpsWeakVisible)
                // The same null-to-false rule applies, so mapText stays hidden unless the flag is
                // true.
                val gpsWeakVisible = safeUnbox(if (viewModelGpsWeakVisible != null) viewModelGpsWeakVisible.value else null)
                if (dirtyGpsWeak != 0L) {
                    dirtyFlags = if (gpsWeakVisible) {
                        dirtyFlags or 64
                    }
                    else {
                        dirtyFlags or 32
                    }
                }
                mapTextAndroidViewViewGONEAndroidViewViewVISIBLE = if (gpsWeakVisible) 0 else View.GONE
            }
        }
        // The computed visibilities are applied only under the same masks that computed them, so
        // the default 0 left by a skipped branch never reaches a view.
        if ((dirtyFlags and 26) != 0L) {
            container.visibility = container_1AndroidViewViewGONEAndroidViewViewVISIBLE
        }
        if ((dirtyFlags and 25) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, tipsUpdaterStringLiveData_1)
        }
        // Bit 16 is set only by invalidateAll, so the click listener and the rounded background
        // are applied at construction and on later full invalidations, not on data changes.
        if ((dirtyFlags and 16/*16*/) != 0L) {
            mapText.setOnClickListener(clickListener)
            val backgroundColor = getColorFromResource(mapText, R.color.sport_color_fff_363636)
            BindAdapter.setRoundCorners(
                mapText,
                mapText.resources.getDimension(R.dimen.margin_33px),
                mapText.resources.getDimension(R.dimen.margin_33px),
                backgroundColor
            )
        }
        if ((dirtyFlags and 28) != 0L) {
            mapText.visibility = mapTextAndroidViewViewGONEAndroidViewViewVISIBLE
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit left over, including bits ORed in by onFieldChange or setViewModel since the
            // last pass, counts as pending.
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * The local field ids match those passed to updateLiveDataRegistration in executeBindings; an
     * unknown id is reported as not handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTipsText(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelShowTips(`object` as LiveData<Boolean?>?, fieldId)
            2 -> return onChangeViewModelGpsWeakVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
        }
        return false
    }

    /**
     * Any other variable id returns false and leaves the binding unchanged.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 22 is the id of the view model variable
        if (22 == variableId) {
            setViewModel(variable as MapViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Bit 8 makes the next executeBindings re-read and re-register all three LiveData of the new
     * view model.
     */
    public override fun setViewModel(viewModel: MapViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    private fun onChangeViewModelTipsText(liveData:
                                          MutableLiveData<String?>?, fieldId: Int): Boolean {

        // Only the whole-object change id 0 marks the binding dirty; any other field id returns
        // false and schedules no rebind.
        when (fieldId) {
            0/*BR._all*/ -> {
                synchronized(
                    this
                ) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }
        }
        return false

    }

    private fun onChangeViewModelShowTips(
        liveData: LiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        // Bit 2 drives the container's visibility through mask 26.
        if (fieldId == 0/*BR._all*/){
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false

    }

    private fun onChangeViewModelGpsWeakVisible(
        liveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        // Bit 4 drives mapText's visibility through mask 28.
        when (fieldId) {
            0/*BR._all*/ -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4
                }
                return true
            }
        }
        return false

    }
}
