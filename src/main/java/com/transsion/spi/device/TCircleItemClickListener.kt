package com.transsion.spi.device

import android.view.View

/**
 * A T-Circle click on an item of the connected-device page: the item's entity, the clicked view
 * (null when the click did not come from a view) and whether unbinding asks the user first.
 */
interface TCircleItemClickListener {
    fun onItemClicked(entity: Any, view: View?, needUnBindDialog: Boolean)
}
