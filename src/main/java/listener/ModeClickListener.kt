package listener

import android.view.View
import com.transsion.module.mine.view.activity.MessageSettingsActivity

/**
 * Row click of the message settings screen: mode 1 (the fourth row) toggles the switch of that
 * row, as the other rows' listeners do for theirs.
 */
class ModeClickListener(private val activity: MessageSettingsActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 1) {
            activity.mBinding.switchThree.toggle()
        }
    }
}
