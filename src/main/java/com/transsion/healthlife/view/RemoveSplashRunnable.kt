/*
 * Runnable run after the splash fade-out ends; it detaches the splash view, clears the activity's
 * exit listener and logs.
 */
package com.transsion.healthlife.view

import android.window.SplashScreenView
import com.transsion.common.utils.LogUtil

class RemoveSplashRunnable(
    private val splashScreenView: SplashScreenView,
    private val activity: WelcomeActivity
) : Runnable {

    override fun run() {
        splashScreenView.remove()
        activity.splashScreen.clearOnExitAnimationListener()
        LogUtil.logInfo("WelcomeActivity onExitAnimationListener end2")
    }
}
