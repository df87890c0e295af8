/*
 * Runs startup work for MainActivity inside the caller's coroutine scope. It first checks for an
 * app update. If the last workout was interrupted, it writes -1 under key_motion_interrupt and
 * shows a confirmation dialog on the main thread. Only after that step finishes, because
 * withContext suspends this function, does it start a long-lived watcher on login events. That
 * watcher disconnects any connected device on logout.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.update.UpdateUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.healthlife.R
import com.transsion.module.sport.repository.SportRunningRecordRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.initTasks(activity: MainActivity) {
        UpdateUtil.checkUpdate(activity, false, null)
        val application = activity.application
        if (SportRunningRecordRepo.isLastMotionInterrupt(application)) {
            DataStoreUtil.input(
                activity, "key_motion_interrupt",
                -1
            )
            // The interrupted-workout dialog has to be shown on the main thread
            withContext(Dispatchers.Main) {
                val bean = DialogBean()
                bean.mTitleHorizontalCenter = true
                bean.mTitle = activity.getString(R.string.sport_exit_sport_model)
                bean.mMessage = activity.getString(R.string.sport_exit_sport_model_prompt_regreet)
                val dialogDismissListener = DialogDismissListener()
                bean.mPositiveButtonText = activity.getString(R.string.common_confirm)
                bean.mPositiveOnClickListener = dialogDismissListener
                val dialog = CurrencyDialog()
                dialog.bean = bean
                dialog.showFragmentSafely(activity.supportFragmentManager, "showInterruptDialog", false)
            }
        }
        // launch returns immediately; the collector is a child of the receiver scope, so it keeps
        // running until that scope is cancelled.
        launch {
            // Disconnect the connected device once the user is logged out
            SeltaLioUtil.loginEvents.collectLatest { isLogin ->
                val tag = "${activity.tag}, isLogin: $isLogin"
                LogUtil.logInfo(tag)
                if (!isLogin) {
                    // The safe call skips the disconnect when no device is connected.
                    activity.deviceManagerLazy.value.getConnectedDevice()?.apply {
                        disconnect(getMacAddress(), "${activity.tag}, logout")
                    }
                }
            }
        }
    }
