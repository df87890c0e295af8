/*
 * Binds the sport main screen's header and start button, with no data variables. The single dirty
 * bit set by invalidateAll triggers one pass. That pass adds touch-alpha feedback to the left,
 * right and animation views, gives the animation view the start-button background, and mirrors it
 * for right-to-left locales.
 */
package sport.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.transsion.module.sport.R
import com.transsion.module.sport.view.adapter.BindAdapter
import java.util.Locale

class SportMainBinding(
    l: DataBindingComponent?,
    root: View,
    btnLeft: Button,
    btnRight: Button,
    btnShare: LottieAnimationView,
    ivBg: ImageView,
    flSport: RelativeLayout,
    pager: ViewPager2,
    tabs: TabLayout,
    bgLeft: View,
    bgRight: View
) : ViewPagerTabsBinding(
    l,
    root,
    btnLeft,
    btnRight,
    btnShare,
    ivBg,
    flSport,
    pager,
    tabs,
    bgLeft,
    bgRight
) {
    companion object {

        /**
         * Static map from eleven view ids to binding indices 4 through 14, filled once when the
         * class loads.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.fl_title, 4)
            sViewsWithIds.put(R.id.iv_device_menu, 5)
            sViewsWithIds.put(R.id.view_corver, 6)
            sViewsWithIds.put(R.id.fl_sport, 7)
            sViewsWithIds.put(R.id.sport_tabs, 8)
            sViewsWithIds.put(R.id.view_corver_left, 9)
            sViewsWithIds.put(R.id.view_corver_right, 10)
            sViewsWithIds.put(R.id.sport_pager, 11)
            sViewsWithIds.put(R.id.rl_plan_fragment, 12)
            sViewsWithIds.put(R.id.plan_fragment, 13)
            sViewsWithIds.put(R.id.recent_motion_fragment, 14)
        }
    }

    /**
     * Only bit 0x1 is used, and invalidateAll is the only method here that sets it.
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
     * Returns true for any id without storing the value.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means an invalidate that arrives during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isRtl = false
        var iconResId = 0
        if (dirtyFlags and 0x1L != 0L) {
            // The direction is read from the default locale when binding runs, so a locale change
            // is reflected only after the next invalidateAll.
            isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            iconResId = R.mipmap.sport_start_btn
            if (dirtyFlags and 0x1L != 0L) {
                dirtyFlags = if (isRtl) dirtyFlags or 0x4L else dirtyFlags or 0x2L
            }
        }
        if (dirtyFlags and 0x1L != 0L) {
            BindAdapter.bindTouchAlpha(leftButton, 1, 0.8f)
            BindAdapter.bindTouchAlpha(rightButton, 1, 0.8f)
            if (iconResId != 0) {
                animationView.setBackgroundResource(iconResId)
            }
            BindAdapter.bindTouchAlpha(animationView, 1, 0.85f)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // mirror the start button in right-to-left layouts
                animationView.scaleX = if (isRtl) -1.0f else 1.0f
            }
        }
    }

}
