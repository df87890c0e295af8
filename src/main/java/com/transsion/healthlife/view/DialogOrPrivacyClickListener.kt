/*
 * Click listener whose action depends on actionType. With 0, host is a CurrencyDialog and gets
 * dismissed. With any other value, host is a SelectResetMethodActivity that opens
 * PrivacyCenterActivity.
 */
package com.transsion.healthlife.view

import android.content.Intent
import android.view.View
import com.transsion.common.view.CurrencyDialog
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity
import com.transsion.xuanniao.account.pwd.view.SelectResetMethodActivity

class DialogOrPrivacyClickListener(
    private val host: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // host must have the type that actionType expects, or this cast throws
                // ClassCastException.
                val dialog = host as CurrencyDialog
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val activity = host as SelectResetMethodActivity
                val intent = Intent(activity, PrivacyCenterActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
