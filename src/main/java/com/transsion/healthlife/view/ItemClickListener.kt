/*
 * Turns a click into a call of action with the item fixed at construction. The clicked view is
 * ignored.
 */
package com.transsion.healthlife.view

import android.view.View
import com.transsion.healthlife.viewmodel.SportViewModel

class ItemClickListener(
    private val action: (SportViewModel.SportItem) -> Unit,
    private val item: SportViewModel.SportItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        action.invoke(item)
    }
}
