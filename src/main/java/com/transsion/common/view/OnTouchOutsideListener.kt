/*
 * Callback that CurrencyTouchListener calls after an outside tap closes the dialog.
 */
package com.transsion.common.view

interface OnTouchOutsideListener {
    fun onTouchOutside()
}
