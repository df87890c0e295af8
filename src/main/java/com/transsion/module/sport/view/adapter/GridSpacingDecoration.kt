package com.transsion.module.sport.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For GridLayout
 *
 * @property spacingPx Space horizontal
 * @property spacingTop Space vertical
 */
class GridSpacingDecoration(
    private val spacingPx: Int,
    private val spacingTop: Int
) : RecyclerView.ItemDecoration() {

    /**
     * If it's for GridView, need to modify its column amount
     */
    private val spanCount = 3

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemIndex = parent.getChildAdapterPosition(view)
        val column = itemIndex % spanCount

        // Column share of the gap, e.g. spacingPx 30: column 0 gets 0 left and 20 right, column 1
        // gets 10 and 10, column 2 gets 20 and 0, so every gap is 30.
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount


        // The first row gets no top spacing.
        if (itemIndex >= spanCount) {
            outRect.top = spacingTop
        }
    }
}
