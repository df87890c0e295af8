/*
 * Forwards screen-on, screen-off and unlock broadcasts to a single listener. register stores the
 * listener, registers one receiver on the Application the first time (tracked by registered), and
 * then reports the current screen state at once through PowerManager.isScreenOn. The receiver
 * reads whichever listener is stored when a broadcast arrives, so a later register call changes
 * the target without registering again. unregister(listener) removes the receiver only if that
 * listener is still the current one, and the companion hands out one lazily created instance.
 */
package com.transsion.common.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.core.content.ContextCompat

class ScreenListenerUtil(val application: Application) {
    private val screenReceiver: ScreenReceiver = ScreenReceiver()
    private var listener: ScreenStateListener? = null

    /**
     * Keeps register from adding the receiver twice and unregister from removing one that is not
     * registered.
     */
    private var registered = false

    /**
     * 屏幕状态接口监听
     */
    interface ScreenStateListener {
        fun onScreenOn()
        fun onUserPresent() // 解锁后
        fun onScreenOff()
    }


    /**
     * 注册监听器
     */
    fun register(listener: ScreenStateListener?) {
        // Replaced on every call, even when the receiver is already registered.
        this.listener = listener

        try {
            if (!registered) {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_ON)
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                filter.addAction(Intent.ACTION_USER_PRESENT)
                // ContextCompat needs an explicit export flag. If registration throws, the error
                // is logged and registered stays false, so the next register call tries again.
                ContextCompat.registerReceiver(
                    application,
                    screenReceiver,
                    filter,
                    ContextCompat.RECEIVER_EXPORTED
                )
                registered = true
            }
        } catch (e: Exception) {
            LogUtil.logError("ScreenListenerUtil#registerListener,$e")
        }

        // 判断屏幕初始化状态
        val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isScreenOn) {
            this.listener?.onScreenOn()
        } else {
            this.listener?.onScreenOff()
        }
    }

    /**
     * Unregisters only while [listener] is still the registered one, and lets it go.
     */
    fun unregister(listener: ScreenStateListener) {
        // Uses an identity check, so a stale listener cannot unregister a newer one.
        if (this.listener === listener) {
            unregister()
            this.listener = null
        }
    }

    /**
     * 注销监听器
     */
    fun unregister() {
        try {
            if (registered) {
                application.unregisterReceiver(screenReceiver)
                registered = false
            }
        } catch (e: Exception) {
            LogUtil.logError("ScreenListenerUtil#unregisterListener,$e")
        }
    }

    /**
     * Declared as an inner class, so onReceive reads the outer listener as it is when each
     * broadcast is delivered.
     */
    private inner class ScreenReceiver : BroadcastReceiver() {
        private var action: String? = null

        override fun onReceive(context: Context, intent: Intent) {
            action = intent.getAction()
            if (Intent.ACTION_SCREEN_ON == action) { // 开屏
                listener!!.onScreenOn()
            } else if (Intent.ACTION_SCREEN_OFF == action) { // 锁屏
                listener!!.onScreenOff()
            } else if (Intent.ACTION_USER_PRESENT == action) { // 解锁
                listener!!.onUserPresent()
            }
        }
    }

    companion object {
        var instance: ScreenListenerUtil? = null

        /**
         * The first call fixes the instance, and later calls ignore their context. The given
         * context's applicationContext must be an Application.
         */
        fun getInstance(context: Context): ScreenListenerUtil {
            if (instance == null) instance =
                ScreenListenerUtil(context.applicationContext as Application)

            return instance!!
        }
    }
}
