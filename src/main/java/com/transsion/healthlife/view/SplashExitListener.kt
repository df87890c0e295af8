/*
 * Handles the splash screen exit for WelcomeActivity. On first use, the splash view is removed at
 * once. Otherwise, the splash fades out over 200 ms with its icon fading alongside, and
 * RemoveSplashRunnable removes the splash view when the fade ends. The icon animator is held in a
 * Ref so that IconAnimStarter can start it as the splash fade starts.
 */
package com.transsion.healthlife.view

import android.view.ViewPropertyAnimator
import android.window.SplashScreen
import android.window.SplashScreenView
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class SplashExitListener(
    private val isFirstUse: Boolean,
    private val activity: WelcomeActivity
) : SplashScreen.OnExitAnimationListener {

    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenView) {
        // 如果不是第一次拉起app，则展示启动页的动画。
        // 总体分两种，要么不展示启动页，要么展示动画。
        LogUtil.logInfo("WelcomeActivity onExitAnimationListener begin")
        if (isFirstUse) {
            splashScreenViewProvider.remove()
            activity.splashScreen.clearOnExitAnimationListener()
            LogUtil.logInfo("WelcomeActivity onExitAnimationListener end1")
        } else {
            val splashAnim = splashScreenViewProvider.animate().apply {
                alpha(0f)
                duration = 200L
                withEndAction(RemoveSplashRunnable(splashScreenViewProvider, activity))
            }
            // The icon view can be null; the element then stays null and IconAnimStarter does
            // nothing.
            val iconAnim = Ref.ObjectRef<ViewPropertyAnimator?>().apply {
                element = splashScreenViewProvider.iconView?.animate()
                element?.apply {
                    alpha(0f)
                    duration = 200L
                }
            }
            splashAnim.withStartAction(IconAnimStarter(iconAnim)).start()
            LogUtil.logInfo("WelcomeActivity onExitAnimationListener end3")
        }
    }

}
