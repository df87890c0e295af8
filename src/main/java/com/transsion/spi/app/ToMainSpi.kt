/*
 * Contract for opening the main screen from an activity; every extra flag defaults to 0.
 */
package com.transsion.spi.app

import android.app.Activity

/**
 * 跳转主界面
 */
interface ToMainSpi {

    fun toMain(activity: Activity, index: Int , sportType:Int = 0 , connectType:Int = 0 , isNoBracelet :Int = 0 ,fromPush:Int = 0 )
}
