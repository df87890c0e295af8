package com.transsion.spi.common

import android.app.Activity

/**
 * 插件
 */
interface FlutterToNativeActivitySpi {

    /**
     * 插件 Flutter要启动某个Native Activity 跳转到Native活动
     * @param isSimple true 计步模式 false 主app模式
     */
    fun startToMainActivity(isSimple: Boolean, activity: Activity)

}
