package com.transsion.spi.app

import android.content.Context

/**
 * 切换
 */
interface SwitchTabSpi {

    /**
     * 跳转到主界面
     */
    fun toSportTab()

    /**
     *跳到首页,  [index] 一级页面
     */
    fun toHomePage(context: Context,index:Int)

    /**
     * 跳到个人信息页面
     */
    fun toPersonInfoPage(context: Context)
}
