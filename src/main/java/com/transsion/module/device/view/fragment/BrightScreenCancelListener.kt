/*
 * A cancel click closes the bright-screen time picker dialog without saving the picked time.
 */
package com.transsion.module.device.view.fragment

import android.view.View

internal class BrightScreenCancelListener(
    private val fragment: BrightScreenSelectTimeFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.dismiss()
}
