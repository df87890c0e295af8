package com.transsion.module.device.view.activity

import android.view.View
import com.transsion.module.sport.view.SportRunningMapFragment

class DelegatingClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The target's type must match the mode. Mode 0 needs ScanQrCodeQuestionActivity and any
        // other mode needs SportRunningMapFragment, or the cast throws.
        when (mode) {
            0 -> {
                (target as ScanQrCodeQuestionActivity).finish()
            }

            else -> (target as SportRunningMapFragment).requireActivity().onBackPressed()
        }
    }
}
