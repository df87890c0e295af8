/*
 * Passes a row click to the adapter's onItemSelected callback, using the position captured at bind
 * time.
 */
package com.transsion.module.sport.view.adapter

// Item 的点击事件监听
class ItemClickListener(
    val adapter: SingleChoiceListAdapter,
    val position: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        adapter.onItemSelected(position)
    }
}
