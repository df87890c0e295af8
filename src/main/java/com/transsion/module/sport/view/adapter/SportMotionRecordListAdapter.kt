package com.transsion.module.sport.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.b_2

class SportMotionRecordListAdapter(
    rvMotionList: RecyclerView,
    onExpandCallback: (SportMotionRecordListAdapter, SportHeadNode) -> Unit
) : b_2(null){
    init {
     // Clicking a header scrolls it to the top of the list and then passes that header node to the
     // callback. The item at that position must be a SportHeadNode.
     val headProvider = MotionHeaderProvider { position ->
                    (rvMotionList.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                    onExpandCallback(
                        this@SportMotionRecordListAdapter,
                        data[position] as SportHeadNode)
     }
        m.add(0)
        t(headProvider)
        t(MotionListAdapter())
        // The header callback casts this layout manager to LinearLayoutManager, so another type
        // would fail there.
        rvMotionList.layoutManager = LinearLayoutManager(rvMotionList.context)
    }

    /**
     * Head nodes map to type 0 and items to 1; any other node gives -1.
     */
    override fun s(position: Int, data: List<B2.b_2>): Int {

        when{
            data[position] is SportHeadNode -> return 0
            data[position] is SportItem -> return 1
        }
        return -1
    }
}
