package com.transsion.module.mine.view.fragment

import android.view.View
import io.flutter.plugins.camerax.D_2

class GdprClickListener(val fragment: GdprDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // clickResult is set to 0 before the result is sent under requestKey.
        fragment.clickResult = 0
        val bundle = D_2.a(0, "click")
        fragment.parentFragmentManager.d0(bundle, fragment.requestKey)
    }
}
