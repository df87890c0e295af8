/*
 * Suspends while UpdateUtil.updateDialogBean receives the application context and the update's
 * latest_version; no dialog is shown here.
 */
package com.transsion.common.global

import androidx.appcompat.app.AppCompatActivity
import com.transsion.baselib.update.Android
import com.transsion.baselib.update.UpdateUtil

/**
 * 取消版本升级对话框
 */
internal suspend fun cancelUpdateDialog(context: AppCompatActivity, updateInfo: Android) {
    UpdateUtil.updateDialogBean(context.applicationContext, updateInfo.latest_version)
}
