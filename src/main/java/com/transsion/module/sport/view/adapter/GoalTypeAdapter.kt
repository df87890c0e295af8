/*
 * Shows a list of string-resource labels, highlights the row at selectedIndex and reports taps as
 * positions. onCreateViewHolder inflates each row, gives it a background that reacts to pressed
 * and selected states, and attaches a GoalTypeItemClickListener that maps the tapped view back to
 * its adapter position and calls onItemClick. The context stored there is reused by
 * onBindViewHolder to resolve labels, so binding depends on a view holder having been created
 * first.
 */
package com.transsion.module.sport.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.transsion.module.sport.R
import sport.databinding.SportBaseBinding

internal class GoalTypeAdapter(
    private val labelResIds: IntArray,
    private val selectedIndex: Int,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<GoalTypeAdapter.TextViewHolder>() {

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private lateinit var mContext: Context

    override fun getItemCount() = labelResIds.size

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        (holder.itemView as TextView).text = mContext.getString(labelResIds[position])
        // selectedIndex is fixed at construction, so moving the highlight after a tap takes a new
        // adapter.
        holder.itemView.isSelected = selectedIndex == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        mContext = parent.context
        val binding = SportBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // StateListDrawable uses the first state set that matches, so the empty set must stay last
        // as the fallback; pressed and selected share one color.
        val stateDrawable = StateListDrawable()
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(mContext.getColor(R.color.sport_color_0C000_444)))
        stateDrawable.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(mContext.getColor(R.color.sport_color_0C000_444)))
        stateDrawable.addState(intArrayOf(), ColorDrawable(mContext.getColor(R.color.sport_color_fff_00000)))
        binding.root.setBackgroundDrawable(stateDrawable)
        binding.root.setOnClickListener(GoalTypeItemClickListener(parent, this))
        return TextViewHolder(binding.root)
    }
}
