/*
 * Pads grid cells in a RecyclerView: every side first gets half of spacing, then one side of the
 * first or last column is replaced with edgeSpacing, mirrored for right-to-left locales.
 */
package unnamed

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class GridItemSpacingDecoration(val spacing: Int, val edgeSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        var spanSize = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanSize(position) ?: 1
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Positions 0 and 1 and full-width items keep the outRect as passed in. Column counts from
        // position 1, so with spanCount 3, position 4 gives (4-1)%3 = 0, the first column.
        if (position > 1 && spanSize != spanCount) {
            val column = (position - 1) % spanCount

            // 初始化偏移量
            outRect.left = spacing / 2
            outRect.right = spacing / 2
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2

            // 判断是否是RTL布局
            val isRtl:Boolean = TextUtils.getLayoutDirectionFromLocale(
                java.util.Locale.getDefault()
            ) == View.LAYOUT_DIRECTION_RTL
            // 调整左边和右边的偏移量以考虑RTL/LTR
            if (column == 0) {
                // 第一列
                if (isRtl)
                    // isRtl follows the default locale, not the view's layout direction. In RTL
                    // the first column's left side gets edgeSpacing; in LTR it is the right side.
                    outRect.left = edgeSpacing
                else
                    outRect.right = edgeSpacing
            } else if (column == spanCount - 1) {
                // 最后一列
                if (isRtl)
                    outRect.right = edgeSpacing
                else
                    outRect.left = edgeSpacing
            }
        }

    }

}
