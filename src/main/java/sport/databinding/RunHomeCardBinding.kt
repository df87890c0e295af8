/*
 * Binds a SportRunHomeViewModel to a card with a title text, a styled distance text, an image and
 * a second clickable view. Three click listeners are attached on full invalidation, and each one
 * makes the view model emit Unit on refreshFlow. A change to the distance LiveData sets bit 1, a
 * new view model sets bit 2 and invalidateAll sets bit 4. executeBindings reads and clears these
 * bits under the lock and rebinds only what they cover.
 */
package sport.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import ui.listener.ClickListener
import com.transsion.common.view.adapter.BindAdapter
import com.transsion.module.sport.R
import com.transsion.module.sport.viewmodel.SportRunHomeViewModel
import java.util.Locale

/**
 * The base class receives bindings 3, 2, 4 and 1 out of the five views that mapBindings finds;
 * index 0, the root ConstraintLayout, only has its tag cleared.
 */
public class RunHomeCardBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    RunHomeCardBindingBase(component, view, bindings[3] as View, bindings[2] as TextView, bindings[4] as ImageView, bindings[1] as TextView), ClickListener.Listener {

    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 5, null, null))

    /**
     * Replaced by 4 in the init block's invalidateAll before the first binding pass.
     */
    public var dirtyFlags: Long = -1

    public val imageListener: ClickListener

    public val firstListener: ClickListener

    public val secondListener: ClickListener

    init {
        secondClickView.setTag(null)
        titleText.setTag(null)
        imageView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        unitText.setTag(null)
        setRootTag(view)
        // The ids 3, 1 and 2 come back as the sender in onItemClick.
        imageListener = ClickListener(this, 3)
        firstListener = ClickListener(this, 1)
        secondListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Senders 1, 2 and 3 all have the same effect, a tryEmit of Unit on refreshFlow; with no view
     * model the click is ignored.
     */
    public override fun onItemClick(sender: Int, view: View?) {
        when(sender) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.refreshFlow.tryEmit(Unit)
                }
            }
            2 -> {
                val viewModel_1 = viewModel
                if (viewModel_1 != null) {
                    viewModel_1.refreshFlow.tryEmit(Unit)
                }
            }
            3 -> {
                val viewModel_2 = viewModel
                if (viewModel_2 != null) {
                    viewModel_2.refreshFlow.tryEmit(Unit)
                }
            }
        }
    }

    /**
     * Mask 7 covers all three bits, so the distance LiveData is re-read on any change. The
     * formatted title is read directly rather than observed, so it is refreshed only under mask 6,
     * meaning a new view model or a full invalidation.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val dirtyTotalDist = dirtyFlags and 7
        var viewModelTotalDistFormattedString: String? = null
        val viewModelTotalDistText: String?
        val textPrimary16RobotoRegularStyle: Int
        val textPrimary48Style: Int
        if (dirtyTotalDist != 0L) {
            textPrimary16RobotoRegularStyle = R.style.text_primary_16_roboto_regular_style
            textPrimary48Style = R.style.text_primary_48_style
            val viewModelTotalDistTextLiveData = if (viewModel != null) viewModel.mTotalDistStr else null
            // Local field id 0 ties this LiveData to onChangeViewModelTotalDistText through
            // onFieldChange, so each new value sets bit 1 and schedules a rebind.
            updateLiveDataRegistration(0, viewModelTotalDistTextLiveData)
            viewModelTotalDistText = if (viewModelTotalDistTextLiveData != null) viewModelTotalDistTextLiveData.value as String? else null
            if ((dirtyFlags and 6) != 0L && viewModel != null) {
                viewModelTotalDistFormattedString = viewModel.totalDistFormatted
            }
        } else {
            // These defaults are reached only when no bit is set, and in that case nothing below
            // reads them.
            textPrimary48Style = 0
            textPrimary16RobotoRegularStyle = 0
            viewModelTotalDistText = null
        }
        // Bit 4 is set only by invalidateAll, so the listeners and the mirroring are applied at
        // construction and on full invalidations; a locale change alone does not redo the
        // mirroring.
        if ((dirtyFlags and 4/*4*/) != 0L) {
            this.secondClickView.setOnClickListener(secondListener)
            titleText.setOnClickListener(firstListener)
            imageView.setOnClickListener(imageListener)
            // Mirror the image for right-to-left locales unless the drawable mirrors itself
            if (!imageView.drawable.isAutoMirrored) {
                // getLayoutDirectionFromLocale returns 1, View.LAYOUT_DIRECTION_RTL, for
                // right-to-left locales, and a scaleX of -1 flips the view horizontally.
                imageView.scaleX =
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) -1f else 1f
            }
        }
        // When only bit 1 is set, the formatted string is still null here, and this mask keeps it
        // from blanking titleText.
        if ((dirtyFlags and 6) != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelTotalDistFormattedString)
        }
        if (dirtyTotalDist != 0L) {
            // The unit text receives the distance value, the localized km unit string, the 48
            // style and the 16 Roboto regular style ids, and a final argument of 1.
            BindAdapter.setSpannedText(unitText, viewModelTotalDistText, unitText.resources.getString(R.string.sport_unit_km), textPrimary48Style, textPrimary16RobotoRegularStyle, 1)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting exactly 4 discards any other pending bits, but nothing is skipped, because masks 7
     * and 6 both include bit 4 and everything is rebound.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTotalDistText(`object` as LiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * 37 is the only variable id accepted; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 37 is the id of the view model variable
        if (37 == variableId) {
            setViewModel(variable as SportRunHomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 2 re-reads the formatted title and re-registers the distance LiveData of the new view
     * model.
     */
    public override fun setViewModel(viewModel: SportRunHomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(37)
        requestRebind()
    }

    private fun onChangeViewModelTotalDistText(
        liveData: LiveData<String?>?,
        fieldId: Int
    ): Boolean {

        // Only the whole-object id 0 is handled; other field ids return false and cause no rebind.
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
}
