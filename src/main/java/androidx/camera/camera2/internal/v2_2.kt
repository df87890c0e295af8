/*
 * Packs a tag and a captured object into a Runnable so one class can stand for three deferred
 * actions. These are logging a decrement of a video usage counter, fitting a sport share card
 * above its share button on tablets, or telling a listener a sport has stopped. The tag [a]
 * decides both the action and the type [b] is cast to, so the two must be built as a matching
 * pair.
 */
package androidx.camera.camera2.internal

import android.view.ViewGroup
import com.transsion.common.utils.isTablet
import com.transsion.module.sport.view.SportTrackerShareFragment
import com.veepoo.protocol.listener.data.ISportModelStateListener
import config.ShareLayoutConfig
import util.DisplayUtil

/**
 * Runnable that performs one of several deferred UI or state actions, chosen by [a].
 */
class v2_2(o: Any?, i: Int) : Runnable {
    /**
     * Selects the branch in run: 0 and 1 have their own actions, and every other value falls
     * through to the stop callback.
     */
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun run() {
        when (a) {
            0 -> {
                val videoUsageControl = b as VideoUsageControl
                // The counter is decremented atomically first and only then checked, so a value
                // below zero is logged as an error and left as it is.
                val decremented = videoUsageControl.mVideoUsage.decrementAndGet()
                if (decremented < 0) {
                    r0.d0_2.e("VideoUsageControl",
                        "decrementUsage: mVideoUsage = " + decremented + ", which is less than 0!")
                } else {
                    r0.d0_2.a("VideoUsageControl", "decrementUsage: mVideoUsage = " + decremented)
                }
            }
            1 -> {
                val fragment = b as SportTrackerShareFragment
                // While the layout is locked, nothing is measured or resized.
                if (!fragment.isLayoutLocked) {
                    // The button counts for at most 38 dp, and its bottom margin plus another 5 dp
                    // are added on top. For example, if dp2px gives 114 px for 38 dp and 15 px for
                    // 5 dp, a 150 px button with a 30 px margin reserves 114 + 30 + 15 = 159 px.
                    val buttonHeight = Math.min(DisplayUtil.dp2px(38.0f), fragment.mBinding.btnShare.height)
                    val btnShare = fragment.mBinding.btnShare
                    // Layout params that are missing or lack margins add a bottom margin of 0.
                    val params = btnShare.layoutParams as? ViewGroup.MarginLayoutParams
                    val occupied = buttonHeight + (params?.bottomMargin ?: 0)
                    val reserved = DisplayUtil.dp2px(5.0f) + occupied
                    val context = fragment.requireContext()
                    // On tablets the share card is scaled down to fit above the share button.
                    if (context.isTablet()) {
                        val available = (fragment.mBinding.contentLayout.height - reserved).toFloat()
                        // The scale is the free content height over the card's current height. For
                        // example, 1000 px of content minus 159 px reserved, over a 1200 px card,
                        // gives about 0.70, and the same factor is used on both axes to keep
                        // proportions.
                        val scale = available / fragment.mBinding.shareLayout.height
                        fragment.mBinding.shareLayout.scaleX = scale
                        fragment.mBinding.shareLayout.scaleY = scale
                        // A top pivot keeps the scaled card anchored to its top edge, and the
                        // horizontal pivot sits 180 dp from the left.
                        fragment.mBinding.shareLayout.pivotY = 0.0f
                        fragment.mBinding.shareLayout.pivotX = DisplayUtil.dp2px(180.0f).toFloat()
                        fragment.onShareCardScaled()
                        // In mode 0 the background gets the same view transform as the card;
                        // otherwise its layout size is set to the scaled measured size, which
                        // takes effect only after requestLayout.
                        if (ShareLayoutConfig.mode == 0) {
                            fragment.mBinding.shareBgLayout.pivotY = 0.0f
                            fragment.mBinding.shareBgLayout.pivotX = DisplayUtil.dp2px(180.0f).toFloat()
                            fragment.mBinding.shareBgLayout.scaleX = scale
                            fragment.mBinding.shareBgLayout.scaleY = scale
                        } else {
                            fragment.mBinding.shareBgLayout.layoutParams.height =
                                (fragment.mBinding.shareBgLayout.measuredHeight * scale).toInt()
                            // The width comes from the card's measured width, while the height
                            // above comes from the background's own measured height.
                            fragment.mBinding.shareBgLayout.layoutParams.width =
                                (fragment.mBinding.shareLayout.measuredWidth * scale).toInt()
                            fragment.mBinding.shareBgLayout.requestLayout()
                        }
                    }
                }
            }
            else -> (b as ISportModelStateListener).onSportStopped()
        }
    }
}
