/*
 * Grid layout manager whose span sizes always come from a GroupSpanSizeLookup built around itself:
 * init installs it through super because the overridden setSpanSizeLookup drops every later call.
 * The adapter is kept as a public property.
 */
package com.sybenex.widgetlib.timeSelect.base

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import groupedadapter.GroupSpanSizeLookup
import groupedadapter.ItemAdapter

class GroupedGridLayoutManager (
    context: AppCompatActivity?,
    spanCount: Int,
    val adapter: ItemAdapter?
) : GridLayoutManager(context, spanCount) {
    init {
        super.setSpanSizeLookup(
            GroupSpanSizeLookup(
                this@GroupedGridLayoutManager
            )
        )
    }

    override fun setSpanSizeLookup(spanSizeLookup: SpanSizeLookup) {
        //do nothing
    }
}
