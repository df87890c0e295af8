/*
 * Hosts the sport screen as a main-tab fragment: it inflates a tabbed pager, builds its pages from
 * the view model's tab list, and drives a Lottie start button whose animation and background
 * follow the selected tab. onViewCreated wires everything: an optional plan child fragment, the
 * tab-list collector, a refresh on each resume, tab and page listeners, the device menu icon, the
 * recent-motion child fragment and preloading of three animations. playStartAnimation looks in
 * compositionCache before loading an asset by name. findChildFragment maps a pager position to a
 * child fragment so the left and right buttons can forward clicks to it.
 */
package com.transsion.module.sport.view

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.setTouchListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.R
import com.transsion.module.sport.service.SportEventFlow
import com.transsion.module.sport.utils.MapInteractionListener
import com.transsion.module.sport.viewmodel.SportFragmentViewModel
import com.transsion.spi.common.ExercisePlanFragmentSpi
import com.transsion.spi.common.MainFragmentSpi
import app.device.menu.DeviceMenuCallback
import sport.databinding.ViewPagerTabsBinding
import sport.tabs.SportTabs
import java.util.Locale
import java.util.ServiceLoader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SportFragment : SensorBindingFragment<ViewPagerTabsBinding>(), MainFragmentSpi {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewPagerTabsBinding {
        return ViewPagerTabsBinding.inflate(inflater, container, false)
    }


    override fun getFragment(): Fragment {
        return this
    }

    override fun getTitleId(): Int {
        return R.string.sport_title
    }

    override fun getIconId(): Int {
        return R.drawable.sport_ic_sport
    }

    override fun getIndex(): Int {
        return 1
    }

    override fun afterTargetDialog(context: Context) {}

    private val viewModel: SportFragmentViewModel by viewModels()

    /**
     * Set only when the host context implements DeviceMenuCallback and cleared in onDetach, so the
     * menu icon click does nothing when there is no such host.
     */
    private var  menuListener: DeviceMenuCallback? = null

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Takes the first provider ServiceLoader finds, or null when there is none, in which case no
     * plan fragment is added in onViewCreated.
     */
    private val exercisePlanSpi =
        ServiceLoader.load(ExercisePlanFragmentSpi::class.java, SportFragment::class.java.classLoader).firstOrNull()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is  DeviceMenuCallback) {
            menuListener = context
        }

    }

    override fun onDetach() {
        super.onDetach()
        menuListener = null

    }

    override fun onPause() {
        super.onPause()

        LogUtil.logDebug("pauseAnimation")
        binding.animationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug("playAnimation")
        binding.animationView.playAnimation()
    }

    // 缓存已加载的动画
    val compositionCache = mutableMapOf< Int,LottieComposition>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StatusBarUtil.applyStatusBarPadding(view)
        // commitNow adds the plan fragment synchronously, before the rest of the view setup runs.
        exercisePlanSpi?.run {
            childFragmentManager.beginTransaction().replace(R.id.plan_fragment, getExercisePlanFragment(), null).commitNow()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest rebuilds the adapter and mediator for every new tab list; the old
            // mediator is detached first so two mediators never drive the same TabLayout.
            viewModel.tabList.collectLatest { tabIndices ->
                val tabConfigs = listOf(1, 2, 0)
                // An empty list falls back to the order 1, 2, 0; for example, an empty emission
                // gives pages for tab 1, then 2, then 0.
                val validTabIndices = tabIndices.ifEmpty { tabConfigs }

                // 使用 map 和 toIntArray 优化数据转换
                val tabTitles = validTabIndices.map { SportTabs.createTabData(it as Int).title }.toIntArray()
                // Titles and page classes come from the same ordered indices, so pager position i
                // always shows title i.
                val fragmentConfigs = validTabIndices.mapTo(ArrayList<Class<*>>()) { SportTabs.createTabData(it as Int).clazz }

                binding.viewPager.adapter = SportTabPagerAdapter(this@SportFragment, fragmentConfigs)
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(binding.sportTabs, binding.viewPager, SportTabConfigurationStrategy(tabTitles, this@SportFragment)).also { it.attach() }
                // 应用渐变 Drawable 到 binding.topDivider 和 binding.bottomDivider
                val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                // The top divider gets !isRtl and the bottom one isRtl, so the two gradients
                // always receive opposite flags, and both flip in right-to-left locales.
                val topGradientDrawable = PaintDrawable().apply {
                    shape = RectShape()
                    shaderFactory = GradientShaderFactory(!isRtl, this@SportFragment)
                }
                binding.topDivider.background = topGradientDrawable

                val bottomGradientDrawable = PaintDrawable().apply {
                    shape = RectShape()
                    shaderFactory = GradientShaderFactory(isRtl, this@SportFragment)
                }
                binding.bottomDivider.background = bottomGradientDrawable

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches RESUMED and is cancelled when it drops
            // below, so the event and the page refresh repeat on every return to this screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                LogUtil.logDebug("SportFragment onResume")
                // tryEmit does not suspend; its Boolean result is not checked.
                SportEventFlow.eventFlow.tryEmit(false)
                // 如果是切过来，刷新当前状态

                val currentIndex = binding.viewPager.currentItem
                binding.viewPager.setCurrentItem(currentIndex, false)
            }
        }

        // Only tabs that exist when this loop runs get single-line, end-ellipsized titles.
        binding.sportTabs.let { tabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.view?.children?.forEach { child ->
                    if (child is TextView) {
                        child.isSingleLine = true
                        child.ellipsize = TextUtils.TruncateAt.END
                        child.maxLines=1
                    }
                }
            }
        }


        // 初始化ViewPager和TabLayout
        // 初始化ViewPager
        binding.viewPager.apply {
            isUserInputEnabled = true
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
        }

        // 初始化TabLayout
        binding.sportTabs.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            tabRippleColor = null
            // 防止重复添加监听器
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(SportTabSelectedListener(this@SportFragment))
        }

        // ViewPager页面切换回调
        binding.viewPager.registerOnPageChangeCallback(SportPageChangeCallback(this@SportFragment))


        // 设置设备图标和点击事件
        binding.ivDeviceMenu.apply {
            // The icon itself is passed as the anchor for the host's menu.
            setDebouncedClickListener {
                menuListener?.showDeviceMenu(binding.ivDeviceMenu)
            }
            setTouchListener()
        }


        binding.contentLayout.visibility = View.VISIBLE

        val motionFragment = SportRecentMotionFragment()
        // Unlike the plan fragment, this uses commit, so the recent-motion fragment is added
        // asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.recent_motion_fragment, motionFragment, null).commit()


        // 预加载动画资源
        val animationConfigs = listOf(
            Pair(0, "start_run.json"),
            Pair(1, "start_cycling.json"),
            Pair(2, "start_walk.json")
        )

        // Each asset is loaded with the application context and tagged with type 0, 1 or 2, the
        // same keys playStartAnimation uses for compositionCache lookups; failures go to
        // LottieErrorListener.
        animationConfigs.forEach { (type, lottieFile) ->

            LottieCompositionFactory.fromAsset(requireContext().applicationContext, lottieFile).addListener(SportLottieResultListener(this@SportFragment, type))
                .addFailureListener(LottieErrorListener()) }


        binding.animationView.setOnClickListener (SportTabActionClickListener(this@SportFragment))

        // Both buttons resolve the child for the current pager position at click time and do
        // nothing when findChildFragment returns null.
        binding.leftButton.setOnClickListener { findChildFragment(binding.viewPager.currentItem)?.onDismiss() }
        // 右侧按钮点击事件
        binding.rightButton.setOnClickListener { findChildFragment(binding.viewPager.currentItem)?.onFinish() }

        // 设置初始动画
         playStartAnimation(0)

        // Loops the start animation forever, restarting from the first frame after each pass.
        binding.animationView.apply {
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
        }
    }





    /**
     * Tab 1 maps to SportRunTypeFragment, 2 to RunHomeResetFragment, and every other value,
     * including 0, to SportRunHomeFragment. Returns the first matching child that also implements
     * MapInteractionListener, otherwise null.
     */
    fun findChildFragment(tab: Int): MapInteractionListener? {
        return if (tab == 1) {
            val targetClass = SportRunTypeFragment::class.java
            childFragmentManager.fragments.firstOrNull { targetClass.isInstance(it) } as? MapInteractionListener
        } else  {
            val targetClass = if (tab == 2)  RunHomeResetFragment::class.java else  SportRunHomeFragment::class.java
            childFragmentManager.fragments.firstOrNull { targetClass.isInstance(it) } as? MapInteractionListener
        }
    }

    /**
     * 播放开始动画
     */
    fun playStartAnimation(tab: Int) {
        // 1. 动态设置资源
        val resourceId: String = when (tab) {
            // For example, tab 1 gives start_cycling.json with the green background; 0 or any
            // unlisted value gives start_run.json with the default background.
            1 ->  "start_cycling.json"
            2 ->  "start_walk.json"
            else -> "start_run.json"
        }

        // 2. 设置背景图片
        val backgroundRes = if (tab == 1) R.mipmap.sport_start_btn_green else R.mipmap.sport_start_btn
        binding.animationView.setBackgroundResource(backgroundRes)






        // 3. 优先使用缓存，避免重复加载
        val cachedComposition = compositionCache[tab]
        // A cache hit reuses the loaded composition; a miss, such as before preloading finishes,
        // loads the asset by name.
        if (cachedComposition != null) {
            binding.animationView.setComposition(cachedComposition)
        } else {
            // 若未缓存，重新加载
            binding.animationView.setAnimation(resourceId)
        }

        // 4. 启动播放
        binding.animationView.playAnimation()
    }

}
