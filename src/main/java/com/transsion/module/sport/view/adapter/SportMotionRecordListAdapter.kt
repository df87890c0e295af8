package com.transsion.module.sport.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class SportMotionRecordListAdapter(
    rvMotionList: RecyclerView,
    onExpandCallback: (SportMotionRecordListAdapter, MonthHeaderItem) -> Unit
) : BaseNodeAdapter(null){
    init {
     // Clicking a header scrolls it to the top of the list and then passes that header node to the
     // callback. The item at that position must be a MonthHeaderItem.
     val headProvider = MotionHeaderProvider { position ->
                    (rvMotionList.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                    onExpandCallback(
                        this@SportMotionRecordListAdapter,
                        data[position] as MonthHeaderItem)
     }
        addFullSpanNodeProvider(headProvider)
        addNodeProvider(MotionListAdapter())
        // The header callback casts this layout manager to LinearLayoutManager, so another type
        // would fail there.
        rvMotionList.layoutManager = LinearLayoutManager(rvMotionList.context)
    }

    /**
     * Head nodes map to type 0 and items to 1; any other node gives -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {

        when{
            data[position] is MonthHeaderItem -> return 0
            data[position] is SportItem -> return 1
        }
        return -1
    }
}
