package com.transsion.wearablelinksdk.listener

/**
 * Reports each contact the watch saved or failed to save, by its index in the sent list.
 */
interface OnContactsListener {
    fun onSavedSuccess(index: Int)

    fun onSavedFail(index: Int)
}
