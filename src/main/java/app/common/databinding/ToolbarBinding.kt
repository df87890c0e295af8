/*
 * Data-binding class for a toolbar with two ItemView rows, which sets fixed icons and titles on
 * both rows. A single dirty bit in _all, set by invalidateAll, tells executeBindings to apply
 * them. The bit is read and cleared under the object's lock, so a rebind requested in the meantime
 * is kept for the next pass. The class has no variables and observes no fields.
 */
package app.common.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.annotation.Nullable
import com.transsion.common.R
import com.sybenex.widgetlib.ItemView
import androidx.appcompat.content.res.AppCompatResources

class ToolbarBinding(
    _bindingComponent: DataBindingComponent?, _root: View?, firstItem: ItemView, secondItem: ItemView, toolbar: Toolbar
) : ToolbarItemsBinding(_bindingComponent, _root, firstItem, secondItem, toolbar) {
    /**
     * Dirty bits; only 0x1 is used, and it means rebind everything.
     */
    var _all: Long = 0

    override fun executeBindings() {
        var _binding_dirty_flags: Long = 0
        // Taking the snapshot and resetting happen together, so an invalidateAll racing with this
        // call sets the bit again instead of being wiped.
        synchronized(this) {
            _binding_dirty_flags = _all
            _all = 0
        }
        if ((_binding_dirty_flags and 0x1L) != 0L) {
            val firstItemContext = firstItem.context
            // A missing drawable makes !! throw NullPointerException.
            val oldDrawableLeftItem: Drawable = AppCompatResources.getDrawable(firstItemContext, R.drawable.common_ic_bg_process)!!
            firstItem.setLeftImgResDrawable(oldDrawableLeftItem)
            ItemView.setTitleText(
                firstItem, firstItem.resources
                    .getString(R.string.common_bg_process_title)
            )
            val secondItemContext = secondItem.context
            val newDrawableLeftItem: Drawable = AppCompatResources.getDrawable(
                secondItemContext,
                R.drawable.common_ic_app_bg_alive
            )!!
            secondItem.setLeftImgResDrawable(newDrawableLeftItem)
            ItemView.setTitleText(
                secondItem, secondItem.resources
                    .getString(R.string.common_app_bg_alive)
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_all != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Marks all bindings dirty before requestRebind schedules executeBindings.
            _all = 0x1L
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

    override fun setVariable(variableId: Int, @Nullable value: Any?): Boolean {
        // Accepts any variable id and ignores the value.
        return true
    }

    companion object {
        @JvmField
        @Nullable
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 3)
        }
    }
}
