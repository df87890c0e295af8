package com.transsion.spi.common

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 *  隐私相关
 */
interface GdprSpi {

    /**
     * 显示GDPR隐私协议弹窗
     */
    suspend fun showGdpr(
        context: Context,
        gdprLaunch: FragmentManager,
        onAccept: (() -> Unit)?=null,
        onReject: (() -> Unit)?=null,
        forceShow:Boolean=false,
        showDialog:Boolean=true
    ):Unit


}
