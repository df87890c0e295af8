/*
 * Handles a click on row i. A choice row moves the adapter's check there, stores i minus offset as
 * the dialog's selectedPosition and passes that index to onItemSelected. A link row calls
 * onDetailLinkClick, and description rows are ignored. For example, with offset 1, clicking row 3
 * reports 2.
 */
package com.transsion.module.health.view

import android.content.DialogInterface

/// List item click listener
class ListItemClickListener(
    private val items: ArrayList<ListChoiceDialog.ListItem>,
    private val offset: Int,
    private val singleChoiceAdapter: ListChoiceDialog.SingleChoiceAdapter,
    private val dialog: ListChoiceDialog
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val item = items[i]
        when (item.viewType) {
            ListChoiceDialog.ITEM_TYPE_SINGLE_CHOICE -> {
                singleChoiceAdapter.setSelectedPst(i)
                dialog.selectedPosition = i - offset
                dialog.onItemSelected?.invoke(dialog.selectedPosition)
            }
            ListChoiceDialog.ITEM_TYPE_DETAIL_LINK -> {
                dialog.onDetailLinkClick?.invoke()
            }
        }
    }
}
