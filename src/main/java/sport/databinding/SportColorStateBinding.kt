/*
 * Binds a selectable indicator that has no data variables. On a full invalidate it builds a
 * rounded background and a text color list, both switching on the selected state, and applies them
 * to indicatorView. The dirty flag set by invalidateAll is the only trigger, and setVariable
 * accepts and discards any variable.
 */
package sport.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.transsion.module.sport.R

class SportColorStateBinding(
    l: DataBindingComponent?,
    root: View,
    val indicatorView: TextView
) : SportTextBinding(
    l,
    root,
    indicatorView
) {

    /**
     * Only bit 0x1 is used, and a nonzero value means a rebind is pending.
     */
    var mDirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Returns true for every id and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so an invalidate that lands during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var value1Color = 0
        var value0 = 0
        var drawableStateColorList: ColorStateList? = null
        var indicatorViewBackground: Drawable? = null

        // The colors and the corner radius are resolved from resources on every pass, so each
        // rebind uses the current resource values.
        if (dirtyFlags and 0x1L != 0L) {
            value1Color = ViewDataBinding.getColorFromResource(indicatorView, R.color.sport_color_EEE_333)
            value0 = ViewDataBinding.getColorFromResource(indicatorView, R.color.primary_F80)

            val cornerRadius = indicatorView.resources.getDimension(R.dimen.view_90px)
            // index 0: selected, index 1: not selected
            val STATES: Array<IntArray?> = arrayOfNulls(2)
            for (i in 0 until STATES.size) {
                STATES[i] = if (i == 0) intArrayOf(android.R.attr.state_selected) else intArrayOf(-android.R.attr.state_selected)
            }
            // Index 0 pairs primary_F80 with the selected state, and index 1 pairs
            // sport_color_EEE_333 with not selected. Each state gets its own GradientDrawable with
            // the same radius.
            val COLORS = intArrayOf(value0, value1Color)
            val data = arrayOfNulls<Drawable>(2)
            for (index in 0 until data.size) {
                val drawable = GradientDrawable()
                drawable.setColor(COLORS[index])
                drawable.cornerRadius = cornerRadius
                data[index] = drawable
            }
            val stateDrawable = StateListDrawable()
            for (index in 0 until data.size) {
                stateDrawable.addState(STATES[index], data[index])
            }
            indicatorViewBackground = stateDrawable

            // value0 and value1Color are reused for the text colors: white when selected and
            // sport_color_000_DDD otherwise.
            value1Color = ViewDataBinding.getColorFromResource(indicatorView, R.color.sport_color_000_DDD)
            value0 = ViewDataBinding.getColorFromResource(indicatorView, R.color.white)
            val STATES4: Array<IntArray?> = arrayOfNulls(2)
            for (i in 0 until STATES4.size) {
                STATES4[i] = if (i == 0) intArrayOf(android.R.attr.state_selected) else intArrayOf(-android.R.attr.state_selected)
            }
            val COLORS4 = intArrayOf(value0, value1Color)
            drawableStateColorList = ColorStateList(STATES4, COLORS4)
        }
        if (dirtyFlags and 0x1L != 0L) {
            indicatorView.setBackgroundDrawable(indicatorViewBackground)

            indicatorView.setTextColor(drawableStateColorList)
        }
    }
}
