/*
 * Pairs an installed package's info with an observable enable flag, display name and arrow flag.
 */
package com.transsion.module.device.bean

import android.content.pm.PackageInfo
import androidx.lifecycle.MutableLiveData

data class NotifyAppUIBean(
    val packageInfo: PackageInfo,
    val enable: MutableLiveData<Boolean>,
    val appName:String = "",
    val isShowArrow:Boolean = false
)
