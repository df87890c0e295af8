package com.transsion.module.device.view.activity

import android.view.View
import androidx.fragment.app.Fragment

class DelegatingClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The target's type must match the mode. Mode 0 needs ScanQrCodeQuestionActivity and any
        // other mode needs a fragment (SportRunningMapFragment), or the cast throws.
        when (mode) {
            0 -> {
                (target as ScanQrCodeQuestionActivity).finish()
            }

            else -> (target as Fragment).requireActivity().onBackPressed()
        }
    }
}
