package groupedadapter

import androidx.recyclerview.widget.GridLayoutManager
import com.sybenex.widgetlib.timeSelect.base.GroupedGridLayoutManager

/** Headers and footers take a whole row of the grid; children take one span each. */
class GroupSpanSizeLookup(private val layoutManager: GroupedGridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = layoutManager.adapter ?: return 1
        return if (adapter.getItemViewType(position) == ItemAdapter.TYPE_CHILD) 1 else layoutManager.spanCount
    }
}
