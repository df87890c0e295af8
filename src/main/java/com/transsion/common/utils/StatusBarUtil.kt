/*
 * Controls how the status and navigation bars look by changing window flags and the decor view's
 * system UI visibility bits, and pads a root view down by the status bar height.
 * setTransparentStatusBar replaces the visibility bits outright, while setTransparentNavigationBar
 * ORs its bits into the current ones. Calling the status-bar method after the navigation one
 * therefore drops the navigation layout flags.
 */
package com.transsion.common.utils

import android.R
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.transsion.baselib.utils.BaseLibLog

object StatusBarUtil {
    fun disableLightStatusBar(activity: FragmentActivity) {
        val window: Window = activity.getWindow()
        val decorView: View = window.getDecorView()
        val systemUiFlags: Int = decorView.getSystemUiVisibility()
        // Only this one bit is cleared; every other flag already set is kept.
        val newSystemUiFlags = systemUiFlags and 8192.inv() // 去掉亮色状态栏标志
        decorView.setSystemUiVisibility(newSystemUiFlags)
    }

    fun applyStatusBarPadding(rootView: View) {
        val context: Context = rootView.getContext()
        var statusBarHeight = 0
        // An identifier of 0 means the dimen was not found, which leaves the height at 0.
        val resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId)
        }
        BaseLibLog.INSTANCE.info("BarHeight getStatusBarHeight :$statusBarHeight")
        // Replaces the top padding instead of adding to it, so repeated calls do not stack.
        rootView.setPadding(
            rootView.getPaddingStart(), statusBarHeight, rootView.getPaddingEnd(),
            rootView.getPaddingBottom()
        )
        rootView.requestLayout()
    }

    @JvmOverloads
    fun setTransparentStatusBar(activity: FragmentActivity, isFullScreen: Boolean, clearStatusBarColor:Boolean ) {
        val window: Window = activity.getWindow()

        // The window paints statusBarColor only when this flag is set and FLAG_TRANSLUCENT_STATUS
        // is cleared, which is why the full-screen branch clears that flag before setting the
        // color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (isFullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if(clearStatusBarColor){
                window.statusBarColor = Color.TRANSPARENT

            }
            window.getDecorView()
                .setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.getDecorView().setSystemUiVisibility(0)
        }
        val mContentView = window.findViewById<View>(R.id.content) as ViewGroup
        //第一个Child是Contain整个页面的子View。
        val mChildView: View? = mContentView.getChildAt(0)
        // There is no child before the activity sets its content view, and in that case nothing is
        // changed.
        if (mChildView != null) {
            //注意不是都改为0，而是设置 fit windows 为 false。
            //当状态栏透明时候，去掉padding 调整内容区域居顶部
            ViewCompat.setFitsSystemWindows(mChildView, false)
            ViewCompat.requestApplyInsets(mChildView)
        }
    }

    fun setTransparentNavigationBar( window: Window) {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            NavigationBarUtils.disableNavigationBarContrast( window )
        }
        window.navigationBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        // ORing keeps whatever flags were already set.
        val visibility: Int = decorView.getSystemUiVisibility()
        decorView.setSystemUiVisibility(
            visibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        )
    }
}
