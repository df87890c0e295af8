/*
 * Handles consent agreement: logs it, reports a login_click event of type pop-up2, then starts the
 * login flow on a background coroutine.
 */
package com.transsion.common.api

import android.app.Activity
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GdprAgreeAction(
    private val app: Activity
) : () -> Unit {
    override fun invoke() {
        LogUtil.logInfo("showGdpr agree")
        AthenaUtil.sendAthenaData(
            Bundle().apply {
                putString(
                    "type",
                    "pop-up2"
                )
            },
            "login_click"
        )
        // The launched coroutine's scope becomes runLoginFlow's receiver, so the loading job it
        // launches is a child of this coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            runLoginFlow(app)
        }
    }
}
