/*
 * Turns a tap on a row into that row's adapter position and passes it to the adapter's onItemClick
 * callback.
 */
package com.transsion.module.sport.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class GoalTypeItemClickListener(
    private val parent: ViewGroup,
    private val adapter: GoalTypeAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The cast holds because the parent given here is the RecyclerView from
        // onCreateViewHolder; the result can be NO_POSITION (-1) and is passed on unchanged.
        val position = (parent as RecyclerView).getChildAdapterPosition(v)
        adapter.onItemClick(position)
    }

}
