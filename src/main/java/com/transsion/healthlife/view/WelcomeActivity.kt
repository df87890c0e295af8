/*
 * Launch screen that picks its layout from the view model's first-use flag. New users see a guide
 * screen with a button. Returning users wait 600 ms, then wait until app initialization reports
 * completion. After that it starts MainActivity, forwarding launch extras when allowed, and
 * finishes itself with a fade. It exits at once if it is not the root of its task.
 */
package com.transsion.healthlife.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.global.Contants
import com.transsion.common.global.InitTaskRegistry
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StatusBarUtil
import com.transsion.healthlife.R
import com.transsion.healthlife.viewmodel.WelcomeViewModel
import com.transsion.spi.mine.Utils
import java.lang.ref.SoftReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseFoldActivity() {
    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another activity already sits below this one in the task, so this instance closes, and
        // the return skips all setup and observers.
        if (!isTaskRoot) {
            finish()
            return
        }
        StatusBarUtil.setTransparentStatusBar(this, isFullScreen = true, clearStatusBarColor = true)
        StatusBarUtil.disableLightStatusBar(this)
        window.navigationBarColor = getColor(R.color.home_menu_items_bg_color)
        // A SoftReference lets the cached activity still be reclaimed by the garbage collector.
        Utils.cachedRef = SoftReference(this)
        // Each new value re-inflates the layout and starts another resumed coroutine, so the whole
        // flow below runs once per emission.
        viewModel.isFirstUse.observe(this) {
            if (it) {
                setContentView(R.layout.layout_welcome_guide)
                findViewById<ImageView>(R.id.welcomeImage).setImageResource(R.drawable.common_img_bg_welcome_page)
            } else {
                setContentView(R.layout.display_welcome_activity)
            }
            // splashScreen exists only from API 31, and its exit listener also receives the
            // first-use flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                splashScreen.setOnExitAnimationListener(SplashExitListener(it, this))
            }
            // The block suspends while the activity is not resumed, so the flow does not continue
            // in the background.
            lifecycleScope.launchWhenResumed {
                val pkgName = referrer?.host
                LogUtil.logInfo("WelcomeActivity launchWhenResumed, fromPackage=$pkgName")
                if (it) {
                    // findViewById may return null here, and then no click listener is attached.
                    findViewById<View>(R.id.experience_btn)?.let {
                        it.setOnClickListener(WelcomeGuideClickListener(this@WelcomeActivity))
                    }
                } else {
                    LogUtil.logInfo("WelcomeActivity delay600 start")
                    // This gives returning users at least 600 ms on this screen, even if
                    // initialization has already finished.
                    delay(600)
                    LogUtil.logInfo("WelcomeActivity delay600 end")
                    lifecycleScope.launch {
                        val start = System.currentTimeMillis()
                        // Wait until the app's initialization reports completion before opening the main screen
                        InitTaskRegistry.initializedFlow.collectLatest { isCompleted ->
                            if (isCompleted) {
                                LogUtil.logDebug("wait cost ${System.currentTimeMillis() - start}")
                                val mIntent = Intent(this@WelcomeActivity, MainActivity::class.java)
                                // Extras are only forwarded when not launched from the recents list
                                if ((intent.flags and 0x100000) == 0) {
                                    intent.extras?.let {
                                        // When extras are forwarded, SINGLE_TOP with CLEAR_TOP
                                        // reuses an existing MainActivity instead of stacking a
                                        // new one.
                                        if (Contants.shouldForwardExtras(it)) {
                                            mIntent.flags =
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            mIntent.putExtras(it)
                                            it.clear()
                                        }
                                    }
                                }
                                LogUtil.logInfo("WelcomeActivity Build.VERSION.SDK_INT=${Build.VERSION.SDK_INT}")
                                // startActivity, finish and the transition override must run on
                                // the main thread.
                                withContext(Dispatchers.Main) {
                                    // A fresh random uuid makes each launch intent carry a unique
                                    // extra.
                                    mIntent.putExtra("uuid", UUID.randomUUID().toString())
                                    startActivity(mIntent)
                                    finish()
                                    // Up to API 33 the app's own fade animations are used, and
                                    // newer versions use the platform fade.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                                        overridePendingTransition(
                                            R.anim.display_welcome_activity_fadein,
                                            R.anim.display_welcome_activity_fadeout
                                        )
                                    } else {
                                        overridePendingTransition(
                                            android.R.anim.fade_in,
                                            android.R.anim.fade_out
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The launch source bounds, which may be null, are passed on each emission, whether or
            // not it is a first use.
            viewModel.setAthenaEnable(intent?.sourceBounds)
        }
    }
}
