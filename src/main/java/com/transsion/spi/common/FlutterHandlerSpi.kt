package com.transsion.spi.common

import android.content.Context
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

interface FlutterHandlerSpi {

    /**
     * 处理Flutter方法调用
     * @param call 方法调用
     * @param result 结果回调
     * @param context 上下文
     * @param flutterChannel Flutter方法通道
     */
    fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
        context: Context,
        flutterChannel: MethodChannel
    )
}
