/*
 * Lets the activity it is given show over the lock screen and turn the display on when the
 * referrer host stored in DataStore is one of two exact values. On creation a coroutine reads the
 * host, sets four window flags and, on API 27 and above, calls the lock-screen and screen-on
 * helpers. It then polls the power manager every 100 ms until the screen is interactive and
 * registers a screen listener on the shared ScreenListenerUtil instance. The next screen-off runs
 * clearScreenFlags, which removes the flags, empties the stored host and unregisters the receiver.
 * A destroy observer also unregisters that listener.
 */
package com.transsion.common.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.module.sport.view.SportRunningRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 读取 cachedHost，若来自一键按钮则添加点亮屏幕的flag，并每隔100ms检查一次屏幕是否已点亮，最多重复30次
 */
class OneTapButtonHandler(private val activity: SportRunningRecordActivity) :
    DefaultLifecycleObserver {

    companion object {

        /**
         * Runs in lifecycleScope, so destroying the activity cancels the coroutine and stops the
         * polling loop with it.
         */
        fun checkAndHandleScreenFlags(activity: FragmentActivity) {
            activity.lifecycleScope.launch {
                // Empty is the default when nothing is stored, and it matches neither host.
                val cachedHost =
                    DataStoreUtil.output(activity, "referrer_host", "")
                LogUtil.logInfo("OneTapButtonHandler cachedHost=$cachedHost,$activity")
                val condition1 = cachedHost == "com.transsion.settings.flexbutton"
                val condition2 = cachedHost == "com.transsion.iotcard"
                if (condition1 || condition2) {
                    activity.window.addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        ActivityLockScreenUtils.enableShowWhenLocked(activity)
                        ActivityScreenOnUtils.enableTurnScreenOn(activity)
                    }

                    // At most 30 checks with 100 ms gaps, about 3 seconds; if the screen never
                    // becomes interactive, the flags stay set and no listener is registered.
                    for (i in 0 until 30) {
                        LogUtil.logInfo("OneTapButtonHandler test212 repeat")
                        val manager =
                            LoginDetectUtil.mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                        if (manager.isInteractive) {
                            val context = LoginDetectUtil.mContext
                            // Creates the shared instance lazily; clearScreenFlags has the same
                            // check, so either path can run first.
                            if (ScreenListenerUtil.instance == null) {
                                ScreenListenerUtil.instance = ScreenListenerUtil(context)
                            }
                            // When the screen goes off again, the lock-screen flags are taken back.
                            val screenListener = object : ScreenListenerUtil.ScreenStateListener {
                                override fun onScreenOn() {}
                                override fun onUserPresent() {}
                                override fun onScreenOff() = clearScreenFlags(activity)
                            }
                            // Registration waits until the screen is interactive, so it is the
                            // next screen-off that clears the flags.
                            ScreenListenerUtil.instance!!.register(screenListener)
                            // At destroy the receiver goes only if this listener still holds it
                            // (find-phone may have registered its own since).
                            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    ScreenListenerUtil.instance?.unregister(screenListener)
                                }
                            })
                            // Stops polling once registered; each call of this method adds its own
                            // listener and destroy observer.
                            break
                        }
                        //设定每 100ms 执行一次
                        kotlinx.coroutines.delay(100L)
                    }
                }
            }
        }

        /**
         * Called from the screen-off listener; the flag and host work runs only while
         * FLAG_SHOW_WHEN_LOCKED is still set, so a repeat call only does the unregister.
         */
        fun clearScreenFlags(activity: ComponentActivity) {
            val flags = activity.window.attributes.flags
            val isShowWhenLocked =
                (flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0
            if (isShowWhenLocked) {
                LogUtil.logInfo("OneTapButtonHandler clearScreenFlags")
                // Removes the same four flags that checkAndHandleScreenFlags added.
                activity.window.clearFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    ComponentActivityLockScreenUtils.disableShowWhenLocked(activity)
                    ComponentActivityScreenOnUtils.disableTurnScreenOn(activity)
                }
                // Empties the stored host on the IO dispatcher, so a later check finds no matching
                // host until it is written again.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    DataStoreUtil.input(
                        activity,
                        "referrer_host",
                        ""
                    )
                }
            }

            // Creates the shared instance if missing so the unregister below has an object to call
            // on.
            val context = LoginDetectUtil.mContext
            if (ScreenListenerUtil.instance == null) {
                ScreenListenerUtil.instance = ScreenListenerUtil(context)
            }
            // Runs whether or not the flags were set, and uses the no-argument unregister, not the
            // listener overload the destroy observer calls.
            ScreenListenerUtil.instance!!.unregister()
        }
    }

    /**
     * Only logs; pausing leaves the flags in place.
     */
    override fun onPause(owner: LifecycleOwner) {
        LogUtil.logInfo("OneTapButtonHandler onPause")
    }

    /**
     * Fires once this observer is added to the activity's lifecycle and that lifecycle reaches the
     * created state.
     */
    override fun onCreate(owner: LifecycleOwner) {
        checkAndHandleScreenFlags(activity)
    }

}
