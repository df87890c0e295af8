/*
 * Callbacks that a host Service forwards to an implementation. They cover its lifecycle, posted
 * notifications and notification replies, and switching between music and non-music service
 * levels.
 */
package com.transsion.spi.common

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.service.notification.StatusBarNotification

interface ServiceSpi {
    /**
     * onCreate and onDestroy receive the Service itself, while the bind and start callbacks get
     * only the intent data.
     */
    fun onCreate(context: Service)

    /**
     * @return true 表示拉活成功，否则失败
     */
    fun onNotificationReply(code: Int, text: String, context: Context): Boolean
    /**
     * As with Service.onBind, returning null gives binding clients no interface.
     */
    fun onBind(intent: Intent): IBinder?
    fun onUnbind(intent: Intent?)
    fun onDestroy(context: Service)
    fun onStartCommand(intent: Intent?, flags: Int, startId: Int)
    fun onNotificationPosted(sbn: StatusBarNotification?)

    fun serviceType(): Int


    /**
     * 切换服务级别
     * [isMusic] 为true表示切换成音乐服务状态，否则切换成非音乐服务状态
     */
    fun switchServiceLevel(isMusic: Boolean, service: Service)

    /**
     * 音乐播放类型
     * [isMusic] 为true表示是否处于音乐状态，否则非音乐状态
     */
    fun onMusicPlayState(isMusic: Boolean)
}
