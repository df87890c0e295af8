/*
 * Shows a three-page introduction in a ViewPager that pages itself every 5 seconds until the user
 * drags it, and starts the main flow when the label is tapped. On create, a coroutine reads the
 * stored privacy click time. When it is "0" or at least 7 days old, the GDPR dialog is shown and
 * auto-scrolling starts only from its first callback; otherwise scrolling starts at once. The
 * page-change listener sets isUserTouch on a drag, the auto-scroll task checks that flag before
 * each step, and the flag survives recreation through the saved state. ToMainSpi providers loaded
 * here are consumed by goToMainActivity.
 */
package com.transsion.module.mine.view.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.module.mine.R
import app.mine.databinding.PageGuideBinding
import com.transsion.module.mine.utils.GdprHelper
import com.transsion.spi.app.ToMainSpi
import com.transsion.spi.mine.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import markers.AnnotationMarker
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.ServiceLoader

@AnnotationMarker
class GuideActivity : BaseFoldActivity() {
    /**
     * Holds the three inflated pages; the adapter returns these same instances, so list order is
     * page order.
     */
    @JvmField
    val viewList: ArrayList<View> = ArrayList()
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity;
     * all auto-scroll posts run there and are dropped in onDestroy.
     */
    @JvmField
    val handler: Handler = Handler()
    /**
     * Set true on the first drag; once it is true, the auto-scroll task stops reposting.
     */
    var isUserTouch: Boolean = false
    /**
     * ServiceLoader is lazy, so providers are instantiated only when goToMainActivity iterates it.
     */
    val toMainLoader: ServiceLoader<ToMainSpi> = ServiceLoader.load(
        ToMainSpi::class.java,
        GuideActivity::class.java.classLoader
    )

    lateinit var binding: PageGuideBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar colors set
        // below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = getColor(R.color.bg_window)
        super.onCreate(savedInstanceState)
        binding = PageGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AthenaUtil.sendAthenaData(null, "startup_homepage_show")
        this@GuideActivity.lifecycleScope.launch {
            val time = DataStoreUtil.output(
                this@GuideActivity, "key_privacy_click_time", "0")
            // A stored time of "0" means the privacy prompt has never been answered; only this
            // first-run path also tries a silent login.
            if (time == "0") {
                GdprHelper.showGdpr(this@GuideActivity, supportFragmentManager, {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Runs on the IO dispatcher in its own scope, so it is not tied to the
                        // activity's lifecycle.
                        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
                        LogUtil.logInfo("ToolsUtil, isTranOsType() systemType: $systemType")
                        var isTranOs = false
                        // The match is case-sensitive, and any of the three strings sets the flag.
                        for (type in arrayOf("hios", "xos", "itel")) {
                            if (systemType.contains(type, false)) {
                                isTranOs = true
                            }
                        }
                        if (isTranOs) {
                            // Silent login needs both the feature switch and the per-context
                            // check; the callback passed is null.
                            if (SeltaLioUtil.isSilentLoginEnabled() && SeltaLioUtil.canSilentLogin(this@GuideActivity)) {
                                LogUtil.logDebug("guideActivity silent login")
                                SeltaLioUtil.silentLogin(this@GuideActivity.application, null)
                            }
                        }
                    }
                    // Posted right after launching the IO job without waiting for it, so paging
                    // starts 5 s after the dialog callback whatever the login outcome.
                    handler.postDelayed(GuideAutoScrollTask(this@GuideActivity), 5000)
                }, {})
            } else {
                // Example: a click stored 8 days ago gives 8, so the dialog is shown again; at 6
                // days paging starts directly.
                if (DateUtil.daysBetween(
                        time.toLong(),
                        System.currentTimeMillis()
                    ) >= 7
                ) {
                    GdprHelper.showGdpr(this@GuideActivity, supportFragmentManager, {
                        handler.postDelayed(GuideAutoScrollTask(this@GuideActivity), 5000)
                    }, {})
                } else {
                    handler.postDelayed(GuideAutoScrollTask(this@GuideActivity), 5000)
                }
            }
        }
        val p1 = LayoutInflater.from(this).inflate(R.layout.mine_layout_guide1, null)
        val p2 = LayoutInflater.from(this).inflate(R.layout.mine_layout_guide2, null)
        val p3 = LayoutInflater.from(this).inflate(R.layout.mine_layout_guide3, null)
        viewList.add(p1)
        viewList.add(p2)
        viewList.add(p3)
        val adapter = GuidePagerAdapter()
        binding.pager.adapter = adapter
        // A limit equal to the page count keeps every page instantiated while paging.
        binding.pager.offscreenPageLimit = viewList.size

        // In right-to-left locales the pager is mirrored and each page is mirrored again in
        // instantiateItem, so content reads normally while swipe direction and page order run
        // right to left.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL){
            binding.pager.rotationY = 180f
        }

        binding.pager.setOnTouchListener(GuideTouchListener())
        binding.pager.addOnPageChangeListener(GuidePageChangeListener())
        binding.label.setOnClickListener(GuideStartClickListener())
        binding.card.setOnClickListener(GuideHomepageClickListener())
        // Flips the background image of the current page horizontally, which is page 0 right after
        // setup; the other pages are not touched here.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            val currentIndex = binding.pager.currentItem
            val currentView: View? =
                if (currentIndex >= 0 && currentIndex < viewList.size) viewList[currentIndex] else null
            currentView?.findViewById<ImageView>(R.id.iv_guide_bg)?.scaleX = -1f
        }
        // Restores the drag flag so that a recreated activity does not resume auto-scrolling after
        // the user has swiped.
        savedInstanceState?.apply {
            isUserTouch = getBoolean("is_user_touch")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending auto-scroll post, including the ones the task queued for itself.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // After resume, waits 100 ms on the IO dispatcher, finishes the activity held by
        // Utils.cachedRef and clears the reference, so later resumes return early.
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.logInfo("GuideActivity onResume launch ${Utils.cachedRef?.get()}")
            if (Utils.cachedRef?.get() == null) {
                LogUtil.logInfo("GuideActivity onResume launch end")
                return@launch
            }
            delay(100)
            Utils.cachedRef?.get()?.finish()
            LogUtil.logInfo("GuideActivity welcomeActivity finish")
            Utils.cachedRef?.clear()
            LogUtil.logInfo("GuideActivity onResume launch end")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_user_touch", isUserTouch)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Returns the prebuilt view itself as the page key, which isViewFromObject compares by
     * equality.
     */
    inner class GuidePagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = viewList[position]
            container.addView(view)
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                view.rotationY = 180f
            }
            return view
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the view by position rather than through the passed object; both are the
            // same instance here.
            container.removeView(viewList[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }

    interface TouchMarker

    inner class GuideTouchListener : View.OnTouchListener {
        /**
         * Returning true consumes the touch before the pager handles it; this happens only for
         * views implementing TouchMarker, and all other touches reach the pager.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return v is TouchMarker
        }
    }

    inner class GuidePageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Only a drag counts as a user touch; currentItem changes made by the auto-scroll do
            // not enter the dragging state.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isUserTouch = true
            }
        }

        /**
         * Resets all three dots, then highlights the one for the position; a position outside 0..2
         * leaves all dots normal.
         */
        override fun onPageSelected(position: Int) {
            binding.run {
                dot1.setBackgroundResource(R.drawable.mine_guide_dot_normal)
                dot2.setBackgroundResource(R.drawable.mine_guide_dot_normal)
                dot3.setBackgroundResource(R.drawable.mine_guide_dot_normal)
                when (position) {
                    0 -> {
                        binding.dot1.setBackgroundResource(R.drawable.mine_guide_dot_selected)
                    }

                    1 -> {
                        binding.dot2.setBackgroundResource(R.drawable.mine_guide_dot_selected)
                    }

                    2 -> {
                        binding.dot3.setBackgroundResource(R.drawable.mine_guide_dot_selected)
                    }
                }
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    val scale = if (position == 3 || position == 4) 0f else 1f
                    label.animate().scaleX(scale).setDuration(500L).start()
                }

                // The start label is hidden on the first page and shown on the other pages.
                if (position == 0 || position == 5) {
                    label.visibility = View.GONE
                } else {
                    label.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class GuideStartClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            AthenaUtil.sendAthenaData(null, "startup_start_and_login_confirm")
            // Hands off to goToMainActivity, which also finishes this activity.
            this@GuideActivity.goToMainActivity(this@GuideActivity)
        }
    }

    inner class GuideHomepageClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Only records the event; it does not navigate.
            AthenaUtil.sendAthenaData(null, "startup_later_homepage")
        }
    }

    /**
     * Holds the activity weakly so a pending post does not keep a destroyed activity alive. It
     * reposts itself every 5000 ms until the activity is gone or the user has swiped.
     */
    class GuideAutoScrollTask(context: GuideActivity) : Runnable {
        /**
         * Example: from page 1 it sets page 2 and reposts; from page 2 minOf gives 3, and it keeps
         * reposting until one of the stop conditions holds.
         */
        override fun run() {
            val activity = contextRef?.get()
            LogUtil.logDebug("scroll to next page")
            if (activity == null || activity.isDestroyed || activity.isFinishing || activity.isUserTouch) {
                return
            }
            val page = minOf(3, activity.binding.pager.currentItem + 1)
            activity.binding.pager.currentItem = page
            activity.handler.postDelayed(this, 5000)
        }

        /**
         * Run treats a cleared reference as a stop signal.
         */
        private val contextRef: WeakReference<GuideActivity> = WeakReference<GuideActivity>(context)
    }
}
