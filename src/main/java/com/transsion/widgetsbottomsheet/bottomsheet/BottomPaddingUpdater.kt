/*
 * Applies a bottom sheet dialog's bottom inset, margins, background and corner clipping each time
 * the padding callback fires. Screen traits from BottomSheetScreenUtils choose between two
 * layouts. In the floating large-screen layout, the container gets a bottom margin and clips to
 * its outline. In the docked layout, the background view takes the given colour, the container is
 * padded by a navigation-bar-derived height, and the sheet view gets rounded top corners. Every
 * change goes through the dialog's binding views, so the binding must exist before this callback
 * runs.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.transsion.widgetsbottomsheet.R
import os.widgets.OsWidgetsLogger
import app.ui.BottomSheetScreenUtils

class BottomPaddingUpdater(private val dialog: OSBaseBottomSheetDialog) : BottomPaddingListener {

    override fun onBottomPaddingChanged(@ColorInt backgroundColor: Int, usePadding: Boolean) {
        val binding = dialog.binding
        // True on a large screen unless it is in landscape without being foldable-expanded or in
        // pad mode; this flag selects the floating layout below.
        val isLargeFormFactorLandscape =
            BottomSheetScreenUtils.isLargeScreen(dialog) &&
                    (!BottomSheetScreenUtils.isLandscape(dialog) ||
                            BottomSheetScreenUtils.isFoldableExpanded(dialog) ||
                            BottomSheetScreenUtils.isPadMode(dialog))
        // Large-screen landscape uses the large bottom-margin dimension. Otherwise, the floating
        // layout gets 0 and the docked layout falls through to the navigation bar checks.
        val navHeight = if (BottomSheetScreenUtils.isLandscape(dialog) && BottomSheetScreenUtils.isLargeScreen(dialog)) {
            dialog.resources.getDimensionPixelSize(R.dimen.os_bottom_sheet_large_margin_bottom_normal)
        } else {
            if (!isLargeFormFactorLandscape) {
                if (!BottomSheetScreenUtils.hasNavigationBar(dialog)) {
                    dialog.resources.getDimensionPixelSize(R.dimen.os_bottom_sheet_inset_bottom_nav_gone)
                } else {
                    val rotation = dialog.window!!.windowManager.defaultDisplay.rotation
                    // Display rotation constants run 0 to 3, so an odd value means 90 or 270
                    // degrees; that case and gesture navigation both use the nav-gone inset
                    // instead of the bar height.
                    if (rotation % 2 != 0 || BottomSheetScreenUtils.isGestureNavigation(dialog)) {
                        dialog.resources.getDimensionPixelSize(R.dimen.os_bottom_sheet_inset_bottom_nav_gone)
                    } else {
                        // Portrait without gesture navigation: reserve the system navigation bar height
                        val navigationBar = "navigation_bar_height"
                        // Looks up the platform's own navigation bar height dimension by name in
                        // the android package.
                        val resId = dialog.resources.getIdentifier(navigationBar, "dimen", "android")
                        dialog.resources.getDimensionPixelSize(resId)
                    }
                }
            } else {
                0
            }
        }

        (binding.containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The floating layout lifts the container by the large bottom margin; the docked
            // layout sits flush with a margin of 0.
            bottomMargin = if (isLargeFormFactorLandscape) {
                dialog.resources.getDimensionPixelOffset(R.dimen.os_bottom_sheet_large_margin_bottom_normal)
            } else 0
        }


        (binding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin =
                (dialog.binding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
        }

        OsWidgetsLogger.logVerbose("OSBaseBottomSheetDialog", "updBottomPadding: paddingBottom = $navHeight adaptLargeScreen = $isLargeFormFactorLandscape")

        if (isLargeFormFactorLandscape) {
            binding.containerView.clipToOutline = true
            binding.contentView.background = null
            binding.backgroundView.setBackgroundColor(Color.TRANSPARENT)
            // The floating layout drops the bottom padding and makes the backdrop transparent, so
            // only the clipped container shows.
            binding.containerView.setPadding(
                binding.containerView.paddingLeft, binding.containerView.paddingTop, binding.containerView.paddingRight, 0
            )
        } else {
            binding.containerView.background = null
            binding.containerView.outlineProvider = null
            binding.containerView.clipToOutline = false
            binding.backgroundView.setBackgroundColor(backgroundColor)
            binding.containerView.background = null
            // Bottom padding is navHeight only when usePadding is set, so a navHeight of 48 px
            // gives 48 px of padding, otherwise 0; left, top and right padding stay unchanged.
            binding.containerView.setPadding(
                binding.containerView.paddingLeft, binding.containerView.paddingTop, binding.containerView.paddingRight, if (usePadding) navHeight else 0
            )
            // Clip the sheet to rounded top corners
            val roundedCornerProvider = RoundedTopOutlineProvider()
            binding.sheetView.outlineProvider = roundedCornerProvider
            binding.sheetView.clipToOutline = true
        }
    }
}
