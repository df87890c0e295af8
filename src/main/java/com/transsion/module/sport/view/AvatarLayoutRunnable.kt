/*
 * Moves the share card onto the avatar view by pinning its top, bottom and start to iv_avator, but
 * only when the share view model's distanceVisible is false.
 */
package com.transsion.module.sport.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.transsion.module.sport.R
import sport.databinding.SportRunDetailBinding

class AvatarLayoutRunnable(
    private val fragment: SportTrackerShareFragment,
    private val binding: SportRunDetailBinding
) : Runnable {
    override fun run() {
        // A null value skips the move, just as true does.
        if (fragment.activityShareViewModel.distanceVisible.value == false) {
            binding.shareCardView.layoutParams = (binding.shareCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = R.id.iv_avator
                bottomToBottom = R.id.iv_avator
                startToStart = R.id.iv_avator
            }
        }
    }
}
