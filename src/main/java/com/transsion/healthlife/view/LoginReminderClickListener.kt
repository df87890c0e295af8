/*
 * Handles the confirm click of the login reminder. It marks the click in the shared BooleanRef and
 * sends a "login_click" analytics event of type "pop-up1". Then it runs loginFromLoginReminder on
 * the IO dispatcher.
 */
package com.transsion.healthlife.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.view.CurrencyDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginReminderClickListener(
    private val confirmClickFlag: Ref.BooleanRef,
    private val mainActivity: MainActivity,
    private val dialog: CurrencyDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is set before the asynchronous login begins.
        confirmClickFlag.element = true
        val bundle = Bundle()
        bundle.putString("type", "pop-up1")
        AthenaUtil.sendAthenaData(bundle,"login_click")
        // Using lifecycleScope cancels the job when the activity is destroyed.
        mainActivity.lifecycleScope.launch(Dispatchers.IO) {
            mainActivity.loginFromLoginReminder(dialog)
        }
    }
}
