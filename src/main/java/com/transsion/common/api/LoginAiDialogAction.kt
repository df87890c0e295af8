/*
 * Handles the dialog action by showing a consent prompt from each GdprSpi implementation that
 * ServiceLoader finds, each prompt launched on the main dispatcher. Agreeing dismisses the dialog,
 * sends a login_click event, then logs in on an IO coroutine and invokes loginCallback only when
 * login returns 0. Disagreeing only dismisses the dialog.
 */
package com.transsion.common.api

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.OnDialogActionListener
import com.transsion.spi.common.GdprSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginAiDialogAction(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
) : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        val gdprServiceList = ServiceLoader.load(GdprSpi::class.java, this.javaClass.classLoader)
        // With no implementation found, the loop does nothing and the dialog stays open; with
        // several, each one shows its own prompt.
        for (gdprSpi in gdprServiceList) {
            CoroutineScope(Dispatchers.Main).launch {
                gdprSpi.showGdpr(
                    activity,
                    fragmentManager,
                    {
                        LogUtil.logInfo("showGdpr agree")
                        dialog.dismiss()
                        val bundle = Bundle()
                        bundle.putString("type", "pop-up2")
                        AthenaUtil.sendAthenaData(bundle, "login_click")
                        CoroutineScope(Dispatchers.IO).launch {
                            val context = activity.application
                            // The tag passed to login depends on whether a system login is
                            // reported.
                            val athenaId =
                                if (!SeltaLioUtil.isSystemLogin()) "pop-up21" else "pop-up22"
                            val errorCode: Int = SeltaLioUtil.login(context, athenaId)
                            if (errorCode == 0) {
                                SeltaLioUtil.loginCallback?.invoke()
                            }
                        }
                    },
                    {
                        LogUtil.logInfo("showGdpr disagree")
                        dialog.dismiss()
                    },
                    true
                )
            }
        }
    }
}
