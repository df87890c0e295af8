/*
 * Handles taps on the background list. The first item opens the share action dialog and listens
 * for its "clickIndex" result; any other item becomes the selected background index in the
 * fragment's view model.
 */
package com.transsion.common.view

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.common.utils.showFragmentSafely

class PhotoItemClickListener(
    private val fragment: CommonShareFragment<*>,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // -1 when no background has been chosen yet, so any real position counts as a change.
        val lastPosition = fragment.getViewModel().backgroundIndex.value ?: -1
        val curPosition = holder.adapterPosition

        // if click first item, show dialog
        if (curPosition == 0) {
            val activity = fragment.requireActivity()
            val photoFragment = activity.supportFragmentManager
                .findFragmentByTag("photo_pick")

            // Without a CommonPhotoFragment tagged "photo_pick", tapping the first item does
            // nothing.
            if (photoFragment is CommonPhotoFragment) {
                ShareActionDialogFragment().showFragmentSafely(
                    activity.supportFragmentManager,
                    "PhotoDialogFragment",
                    true
                )
                // The photo fragment is the lifecycle owner, so the listener lives only while that
                // fragment does, and it replaces any earlier listener for the same key.
                activity.supportFragmentManager
                    .setFragmentResultListener(
                        "clickIndex",
                        photoFragment,
                        ClickIndexListener(photoFragment)
                    )
            }
        } else if (lastPosition != curPosition) {
            // Only a real change reaches the view model, so tapping the selected item again
            // triggers no update.
            fragment.getViewModel().updateBackgroundIndex(curPosition)
        }
    }
}
