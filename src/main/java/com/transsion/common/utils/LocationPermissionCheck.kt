/*
 * After a 500 ms wait, sends the location-state notification only if the app is not in the
 * foreground.
 */
package com.transsion.common.utils

import android.content.Context
import com.transsion.common.step.HealthNotifyManager

 suspend fun checkLocationPermissionLater(appContext: Context) {
     kotlinx.coroutines.delay(500)

     // App前台 → 直接退出，什么都不做
     if (LoginDetectUtil.isForeground.get()) return

     // App后台
     HealthNotifyManager.sendLocationStateNotify(appContext)
 }
