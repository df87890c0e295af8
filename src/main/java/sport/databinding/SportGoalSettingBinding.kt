/*
 * Binds a SportGoalSettingViewModel to a goal editor made of value and type texts, a unit text,
 * and reduce and add buttons that step the goal within a range chosen by goal type and mode. Each
 * observed LiveData maps through its local field id to one dirty bit: unit 1, type 2, value 4,
 * reach-max 16, reach-min 32. The included title bar has bit 8, a new view model 64 and
 * invalidateAll 128. executeBindings clears the bits under the lock, recomputes only the values
 * whose masks match, and finally rebinds the included binding. Button taps post a new goal value,
 * which comes back through the value LiveData as bit 4.
 */
package sport.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.app.Application
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ui.listener.ClickListener
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.view.MarqueeTextView
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.formatIntOrInvalid
import com.transsion.module.sport.utils.formatNullableInt
import com.transsion.module.sport.view.adapter.BindAdapter
import com.transsion.module.sport.viewmodel.SportGoalSettingViewModel
import com.transsion.module.sport.viewmodel.SportTargets
import androidx.appcompat.content.res.AppCompatResources
import app.goal.config.SportThresholds
import java.util.Locale

/**
 * Eleven views come from mapBindings: 0 is the root, 1, 3 and 5 are text views, 2 and 4 are the
 * reduce and add buttons, 6 is the included title bar, and 7, 9 and 10 are views listed in
 * sViewsWithIds.
 */
public class SportGoalSettingBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    SportGoalSettingBaseBinding(component, view, bindings[10] as CardView, bindings[3] as MarqueeTextView, bindings[7] as ImageView, bindings[9] as RecyclerView, bindings[6] as ImagePairBinding, bindings[1] as TextView, bindings[5] as TextView), ClickListener.Listener {

    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds))

    /**
     * Overwritten with 128 by invalidateAll in the init block before the first pass.
     */
    public var dirtyFlags: Long = -1

    public val reduceButton: ImageView

    public val addButton: ImageView

    public val decreaseListener: ClickListener

    public val increaseListener: ClickListener

    init {
        tvGoalTitle.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        reduceButton = bindings[2] as ImageView
        reduceButton.setTag(null)
        addButton = bindings[4] as ImageView
        addButton.setTag(null)
        // Attach the included title bar to this binding
        val titleBar = includedGoalItem
        if (titleBar != null) {
            setContainedBinding(titleBar)
        }
        tvGoalValue.setTag(null)
        tvGoalUnit.setTag(null)
        setRootTag(view)
        // Ids 1 and 2 come back as the sender in onItemClick: 1 decreases the goal and 2 increases
        // it.
        decreaseListener = ClickListener(this, 1)
        increaseListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Both branches floor the current value before stepping, so a fractional goal first drops to
     * its integer part. For example, 21.0975 with a decrease step of 1 and a range minimum of 1
     * gives current 21 and next 20, so 20 is posted. An increase step of 1 posts 22 unless the
     * range maximum is lower.
     */
    public override fun onItemClick(sender: Int, view: View?) {
        when(sender) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val goalValue = viewModel.goalValue
                    val value = goalValue.value
                    // A null value is floored as 0.
                    val current = Math.floor((value ?: 0.0f).toDouble()).toFloat()
                    val next = current - viewModel.getStep(false)
                    val goalType = viewModel.goalType.value
                    // Clamps to the range for the current goal type and the view model's mode; a
                    // null type is treated as type 0.
                    val min = Math.max(next, SportThresholds.getRange(goalType ?: 0, viewModel.mode).min)
                    // Nothing is posted when clamping leaves the floored value unchanged. For
                    // example, current 1 with a minimum of 1 gives next 0, which is clamped back
                    // to 1; a stored 1.5 in that case also stays as it is.
                    if (current != min) {
                        // postValue hands the value to the main thread later, so the text changes
                        // in a following binding pass through bit 4.
                        goalValue.postValue(min)
                    }
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val goalValue = viewModel.goalValue
                    val value = goalValue.value
                    val current = Math.floor((value ?: 0.0f).toDouble()).toFloat()
                    val next = viewModel.getStep(true) + current
                    val goalType = viewModel.goalType.value
                    // Mirrors the decrease branch against the range maximum: current 41 with step
                    // 1 and maximum 42 posts 42, while current 42 posts nothing.
                    val max = Math.min(next, SportThresholds.getRange(goalType ?: 0, viewModel.mode).max)
                    if (current != max) {
                        goalValue.postValue(max)
                    }
                }
            }
        }
    }

    /**
     * Mask 0xf7 is every bit except 8, because the included binding needs no recomputation here
     * and is rebound at the end regardless. Each sub-mask pairs one LiveData bit with 64 and 128
     * (0xc1 unit, 0xc2 type, 0xc4 value, 0xd0 reach-max, 0xe0 reach-min), so a new view model or a
     * full invalidation recomputes everything.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: SportGoalSettingViewModel? = this.viewModel
        var viewModelGoalUnitTextRes = 0
        var viewModelGoalTypeTitle: String? = null
        var viewModelGoalValueText: String? = null
        var addButtonImageDrawable = false
        var addButtonJavaLangObjectNullableImageDrawable: Drawable? = null
        var reduceButtonEnabled = false
        var reduceButtonJavaLangObjectNullableImageDrawable: Drawable? = null
        if ((dirtyFlags and 0xf7L) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val viewModelGoalUnitText = if (viewModel != null) viewModel.goalUnitText else null
                updateLiveDataRegistration(0, viewModelGoalUnitText)
                // A missing unit resource unboxes to 0, which the apply step below treats as
                // leaving tvGoalUnit unchanged.
                viewModelGoalUnitTextRes = safeUnbox(if (viewModelGoalUnitText != null) viewModelGoalUnitText.value as Int? else null)
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelGoalType = if (viewModel != null) viewModel.goalType else null
                updateLiveDataRegistration(1, viewModelGoalType)
                // A null goal type becomes 0 and selects the first entry of
                // SportTargets.sportTargets; the title string is resolved through the view model's
                // application and stays null when there is no view model.
                val goalTypeIndex = safeUnbox(if (viewModelGoalType != null) viewModelGoalType.value else null)
                if (viewModel != null) {
                    viewModelGoalTypeTitle = viewModel.getApplication<Application>().getString(SportTargets.sportTargets[goalTypeIndex])
                }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val viewModelGoalValue = if (viewModel != null) viewModel.goalValue else null
                updateLiveDataRegistration(2, viewModelGoalValue)
                val value: Float? = if (viewModelGoalValue != null) viewModelGoalValue.value else null
                val goalValue: Float = value ?: 0.0f
                val goalValueDouble = goalValue.toDouble()
                // Whole values are shown as integers; 21.0975 keeps four decimals
                viewModelGoalValueText = if (Math.ceil(goalValueDouble) == goalValueDouble) {
                    formatNullableInt(goalValue.toInt())
                } else if (goalValue == 21.0975f) {
                    StringFormatUtil.formatLocale(Locale.getDefault(), "%.4f", *arrayOf<Any>(goalValue))
                } else {
                    StringFormatUtil.formatLocale(Locale.getDefault(), "%.3f", *arrayOf<Any>(goalValue))
                }
            }
            val dirtyReachMax = dirtyFlags and 0xd0L
            if (dirtyReachMax != 0L) {
                val viewModelReachMax = if (viewModel != null) viewModel.reachMax else null
                updateLiveDataRegistration(4, viewModelReachMax)
                val reachMax = safeUnbox(if (viewModelReachMax != null) viewModelReachMax.value as Boolean? else null)
                if (dirtyReachMax != 0L) {
                    dirtyFlags = if (reachMax) {
                        dirtyFlags or 512
                    }
                    else {
                        dirtyFlags or 256
                    }
                }
                // The add button is enabled only below the maximum; a null flag unboxes to false,
                // which leaves the button enabled with its normal image.
                addButtonImageDrawable = !reachMax
                addButtonJavaLangObjectNullableImageDrawable = AppCompatResources.getDrawable(addButton.context, if (reachMax) R.drawable.sport_ic_add_disable else R.drawable.sport_ic_add)
            }
            val dirtyReachMin = dirtyFlags and 0xe0L
            if (dirtyReachMin != 0L) {
                val viewModelReachMin = if (viewModel != null) viewModel.reachMin else null
                updateLiveDataRegistration(5, viewModelReachMin)
                val reachMin = safeUnbox(if (viewModelReachMin != null) viewModelReachMin.value as Boolean? else null)
                if (dirtyReachMin != 0L) {
                    dirtyFlags = if (reachMin) {
                        dirtyFlags or 2048
                    }
                    else {
                        dirtyFlags or 1024
                    }
                }
                // At the minimum the reduce button is disabled and shows its disabled image,
                // matching the add button's handling.
                reduceButtonEnabled = !reachMin
                reduceButtonJavaLangObjectNullableImageDrawable = AppCompatResources.getDrawable(reduceButton.context, if (reachMin) R.drawable.sport_ic_reduce_disable else R.drawable.sport_ic_reduce)
            }
        }
        // tvGoalTitle receives the formatted goal number, while tvGoalValue below receives the
        // goal type title.
        if ((dirtyFlags and 0xc4L/*196*/) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoalTitle, viewModelGoalValueText)
        }
        if ((dirtyFlags and 0xe0L/*224*/) != 0L) {
            reduceButton.setImageDrawable(reduceButtonJavaLangObjectNullableImageDrawable)
            reduceButton.isEnabled = reduceButtonEnabled
        }
        // Bit 128 is set only by invalidateAll, so the click listeners and the touch alpha are
        // attached at construction and on full invalidations.
        if ((dirtyFlags and 0x80L/*128*/) != 0L) {
            reduceButton.setOnClickListener(decreaseListener)
            BindAdapter.bindTouchAlpha(reduceButton, 0, 0f)
            addButton.setOnClickListener(increaseListener)
            BindAdapter.bindTouchAlpha(addButton, 0, 0f)
        }
        if ((dirtyFlags and 0xd0L/*208*/) != 0L) {
            addButton.isEnabled = addButtonImageDrawable
            addButton.setImageDrawable(addButtonJavaLangObjectNullableImageDrawable)
        }
        if ((dirtyFlags and 0xc2L/*194*/) != 0L) {
            TextViewBindingAdapter.setText(tvGoalValue, viewModelGoalTypeTitle)
        }
        // A zero resource id is skipped, so the unit keeps its previous text instead of
        // TextView.setText looking up id 0.
        if ((dirtyFlags and 0xc1L/*193*/) != 0L && viewModelGoalUnitTextRes != 0) {
            this.tvGoalUnit.setText(viewModelGoalUnitTextRes)
        }
        // Runs the included title bar's pending bindings in the same pass, whichever bits were set
        // here.
        executeBindingsOn(includedGoalItem)
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts, so callers see one combined state.
        if (includedGoalItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Invalidates the included binding too, so a full rebind refreshes both.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80/*128*/
        }
        includedGoalItem.invalidateAll()
        requestRebind()
    }

    /**
     * Ids 0, 1, 2, 4 and 5 match the updateLiveDataRegistration calls in executeBindings, and id 3
     * is the included binding; any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelGoalUnitText(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelGoalType(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewModelGoalValue(`object` as MutableLiveData<*>?, fieldId)
            3 -> return onChangeIncludedGoalItem(`object` as ImagePairBinding?, fieldId)
            4 -> return onChangeViewModelReachMax(`object` as LiveData<*>?, fieldId)
            5 -> return onChangeViewModelReachMin(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Forwards the owner so that the included binding's LiveData observation follows the same
     * lifecycle.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedGoalItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 19 is the only variable id accepted; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 19 is the id of the view model variable
        if (19 == variableId) {
            setViewModel(variable as SportGoalSettingViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 64 makes the next pass re-read and re-register all five LiveData of the new view model.
     */
    public override fun setViewModel(viewModel: SportGoalSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    private fun onChangeViewModelGoalUnitText(LiveData: LiveData<*>?, fieldId: Int):
            Boolean {
        // Only the whole-object change id 0 marks the binding dirty; other ids return false and
        // schedule nothing.
        if (fieldId == 0/*BR._all*/){
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGoalType(LiveData: MutableLiveData<*>?, fieldId: Int):
            Boolean {
        // Bit 2 recomputes the goal type title through mask 0xc2.
        if (fieldId == 0/*BR._all*/){
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGoalValue(LiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Bit 4 re-formats the goal value text through mask 0xc4.
        if (fieldId == 0/*BR._all*/){
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeIncludedGoalItem(binding: ImagePairBinding?, fieldId: Int): Boolean {
        // Bit 8 appears in no mask of executeBindings; the included binding is rebound there in
        // every pass anyway.
        if (fieldId == 0/*BR._all*/){
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReachMax(liveData: LiveData<*>?, fieldId: Int): Boolean {

        // Bit 16 refreshes the add button's image and enabled state through mask 0xd0.
        when (fieldId) {
            0/*BR._all*/ -> {
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 16
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelReachMin(liveData: LiveData<*>?, fieldId: Int): Boolean {

        // Bit 32 refreshes the reduce button's image and enabled state through mask 0xe0.
        when (fieldId) {
            0/*BR._all*/ -> {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 32
                }
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Sized for the 11 views; the title bar layout is included inside view 0, and its binding
         * takes slot 6.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts

        /**
         * Views that have ids but no bound expressions, mapped to slots 7 to 10 of the bindings
         * array; slots 7, 9 and 10 are passed to the base class.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(0, arrayOf("sport_title_bar"), intArrayOf(6), intArrayOf(R.layout.sport_title_bar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_drop_down, 7)
            sViewsWithIds.put(R.id.ll_value, 8)
            sViewsWithIds.put(R.id.rv_goal_form, 9)
            sViewsWithIds.put(R.id.btn_confirm, 10)
        }
    }
}
