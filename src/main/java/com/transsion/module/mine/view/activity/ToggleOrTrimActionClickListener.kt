package com.transsion.module.mine.view.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.transsion.wearlink.qiwo.trim.VideoTrimmerActivity

/**
 * Shared click listener: type 0 toggles a switch of [MessageSettingsActivity],
 * any other type forwards the click to [VideoTrimmerActivity].
 */
class ToggleOrTrimActionClickListener(private val msa: AppCompatActivity, switchOrTrim: Int) : View.OnClickListener {
    private val switchOrTrim: Int

    init {
        this.switchOrTrim = switchOrTrim
    }

    override fun onClick(v: View) {
        // Only type 0 expects a MessageSettingsActivity; any other type casts to
        // VideoTrimmerActivity, so a mismatched activity throws ClassCastException.
        if (switchOrTrim == 0) {
            (msa as MessageSettingsActivity).mBinding.switchTwo.toggle()
        } else {
            VideoTrimmerActivity.onTrimmerActionClick(msa as VideoTrimmerActivity, v)
        }
    }
}
