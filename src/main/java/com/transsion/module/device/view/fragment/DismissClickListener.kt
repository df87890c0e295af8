/*
 * A cancel click closes the time picker dialog without notifying its listener.
 */
package com.transsion.module.device.view.fragment

import android.view.View

internal class DismissClickListener(
    private val fragment: SelectTimeFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.dismiss()
}
