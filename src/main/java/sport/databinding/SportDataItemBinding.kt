/*
 * Binds a SportTodayItem to one row of the sport list. setDetail stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings copies the item into the text, icon and title
 * views. Layout-direction work runs only on bit 0x2, so it follows invalidateAll and not item
 * changes; that work mirrors icon1 and icon3 and sets icon1's arrow image.
 */
package sport.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.transsion.module.sport.R
import com.transsion.module.sport.view.adapter.BindAdapter
import app.goal.config.SportTodayItem
import java.util.Locale

class SportDataItemBinding(
    l: DataBindingComponent?,
    root: View,
    container: ConstraintLayout,
    icon1: ImageView,
    icon3: ImageView,
    icon2: ImageView,
    valueText: TextView,
    unitText: TextView,
    subText: TextView,
    tvContent: TextView
) : SportDetailItemBinding(
    l,
    root,
    container,
    icon1,
    icon3,
    icon2,
    valueText,
    unitText,
    subText,
    tvContent
) {
    companion object {

        /**
         * Static map from view id to binding index, filled once when the class loads.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_content, 7)
        }
    }

    var mDirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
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
     * Only id 27 is accepted. A value of another type fails the cast with ClassCastException, and
     * any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (27 == variableId) {
            setDetail(variable as SportTodayItem?)
        } else {
            return false
        }
        return true
    }

    override fun setDetail(detail: SportTodayItem?) {
        item = detail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var startTime: String? = null
        var value0 = 0
        var durationText: String? = null
        var value1 = 0
        var isRtl = false
        var iconRight2 = 0
        var item: SportTodayItem? = null
        var scrollIndex = 0
        var visibleIcon2 = 0
        var scrollIndex2 = false
        // invalidateAll sets only 0x2, but this 0x3 mask still matches it, so item fields are
        // re-read on a full rebind too.
        if (dirtyFlags and 0x3L != 0L) {
            item = this.item
            // With a null item every local keeps its default: both texts are set to null, and
            // icon2 is hidden. icon3 and the title keep their previous content because of the
            // guards below.
            if (item != null) {
                scrollIndex = item.category
                startTime = item.startTime
                value0 = item.iconRes
                durationText = item.durationText
                // item.sourceIconRes > 0
                value1 = item.sourceIconRes
                visibleIcon2 = if (value1 > 0) 1 else 0
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (visibleIcon2 != 0) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            // visibleIcon2 ? View.VISIBLE : View.GONE
            visibleIcon2 = if (visibleIcon2 != 0) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x2L != 0L) {
            // The direction comes from the default locale at bind time, not from the view's own
            // resolved direction.
            isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            iconRight2 = R.drawable.sport_ic_right2
            if (dirtyFlags and 0x2L != 0L) {
                dirtyFlags = if (isRtl) dirtyFlags or 0x8L else dirtyFlags or 0x4L
            }
            scrollIndex2 = isRtl
        }
        if (dirtyFlags and 0x2L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // mirror the icons in right-to-left layouts
                val scrollIndex2Float = if (scrollIndex2) -1.0f else 1.0f
                this.icon1.scaleX = scrollIndex2Float
                this.icon3.scaleX = scrollIndex2Float
            }
            if (iconRight2 > 0) {
                this.icon1.setImageResource(iconRight2)
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            icon2.visibility = visibleIcon2
            BindAdapter.bindImageResource(value1, icon2)
            if (value0 > 0) {
                this.icon3.setImageResource(value0)
            }
            TextViewBindingAdapter.setText(valueText, startTime)
            TextViewBindingAdapter.setText(subText, durationText)
            // category is passed to setText(Int), so it is used as a string resource id, and 0
            // skips the update.
            if (scrollIndex != 0) {
                titleText.setText(scrollIndex)
            }
        }
    }

}
