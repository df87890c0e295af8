package com.transsion.common.api

import android.app.Activity
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * GDPR callback: on agree, report the click and start the login flow in the background.
 */
class GdprAgreeClick(private val app: Activity) : () -> Unit {
    override fun invoke() {
        LogUtil.logInfo("showGdpr agree");
        val bundle = Bundle();
        bundle.putString("type", "pop-up2");
        AthenaUtil.sendAthenaData(bundle, "login_click");
        // A new IO scope that nothing cancels, so login continues whatever happens to the
        // activity.
        CoroutineScope(Dispatchers.IO).launch {
            gdprAgreeLogin(app);
        }
    }
}
