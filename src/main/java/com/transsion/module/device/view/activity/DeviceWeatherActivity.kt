/*
 * Screen for choosing the city used for device weather, either by browsing an alphabetical city
 * list with a letter index and search bar, or by turning on a location switch. onCreate registers
 * the permission launcher, binds the view model, and configures the list, letter selector and
 * search bar. It also starts coroutines that feed searchResult into the adapter and load the
 * initial data. checkPermissions runs its steps in order: network, then GPS, then location
 * permission. When a step is waiting on a dialog, a system request or the settings screen, the
 * launcher callback or onResume re-enters step 2. permissionGranted, the switch state and
 * pendingPermissionStep are shared between these paths.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.common.utils.openAppSettings
import com.transsion.common.utils.hasAnyPermission
import com.transsion.common.utils.hasBackgroundLocationPermission
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.device.R
import com.transsion.module.device.view.adapter.CityAdapter
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.module.device.view.share.firstLetter
import com.transsion.module.device.viewmodel.DeviceWeatherViewModel
import com.transsion.widgetslib.R as WidgetR
import com.transsion.widgetslib.dialog.LoadingDialog
import device.binding.DeviceWeatherBinding
import app.ui.BitmapUtil
import app.ui.BottomSheetScreenUtils
import os.widgets.RtlHelper
import recyclerutils.RecyclerViewUtils
import widget.scroll.BezierInterpolator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Helper objects built in onCreate (common-view jobs, scroll listener, adapter observer, search
 * and letter listeners) each receive this activity itself, so the members they may touch are kept
 * internal or public rather than private.
 */
class DeviceWeatherActivity : BaseDeviceActivity() {

    /**
     * Assigned in onCreate after the permission launcher is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DeviceWeatherBinding
    val viewModel: DeviceWeatherViewModel by viewModels()

    /**
     * Must be registered during onCreate, because the Activity Result API rejects registration
     * once the activity is started.
     */
    private lateinit var mPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Becomes true only when a location check passes: in the launcher callback, in onResume, or in
     * the background dialog's cancel path. Nothing shown here sets it back to false.
     */
    internal var permissionGranted = false
    internal var loadingDialog2: LoadingDialog? = null


    /**
     * Step number for onResume to re-run once. The background-location dialog sets it to 2 before
     * leaving for a system request or the settings screen. Any value above zero triggers the
     * re-check, and onResume then restores -1.
     */
    @JvmField
    internal var pendingPermissionStep = INITIAL_VALUE

    companion object {
        /** No checkPermissions step pending; WeatherDialogListener reads it before re-running step 2. */
        const val INITIAL_VALUE = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after any request made through this launcher, either coarse plus fine or background
        // only. Step 2 is re-entered only if every returned entry is true. An empty result map
        // also counts as granted, since all() is true on an empty collection. If any permission is
        // denied, the switch is left unchanged.
        mPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                val allGranted = permissions.values.all { it }

                if (allGranted) {
                    if (checkPermissions(2, false)) {
                        mBinding.checkSwitch.isChecked = true
                        permissionGranted = true
                    }
                }
            }

        mBinding = DeviceWeatherBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Lets data-binding expressions that read weatherViewModel observe it with this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.weatherViewModel = viewModel

        // 点击授权
        mBinding.checkLayout.setOnClickListener {
            // Makes the whole row act as the switch, so a tap anywhere on it flips checkSwitch.
            mBinding.checkSwitch.toggle()
        }

        // 导航返回
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // observeCommonView is called with lifecycleScope as receiver, so whatever it launches is
        // cancelled when the activity is destroyed.
        with(DeviceWeatherCommonViewJobs(this)) {
            lifecycleScope.observeCommonView()
        }

        // 设置RecyclerView
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager

        // 设置适配器
        val adapter = CityAdapter(R.layout.device_item_city, null)
        mBinding.recyclerView.adapter = adapter

        // 设置空布局和事件处理
        adapter.setEmptyView(R.layout.device_weather_empty)
        mBinding.recyclerView.addOnScrollListener(DeviceWeatherScrollListener(this))

        // 设置事件监听器
        getCityAdapter()?.setOnItemClickListener { _, view, position ->
            val loc = intArrayOf(0, 0)
            // Stores the tapped row's on-screen [x, y] in its tag before the city is handed to the
            // view model, so later code reading the tag sees where the row was at tap time.
            view.getLocationOnScreen(loc)
            view.tag = loc

            // getItemOrNull ignores a stale position, e.g. a tap that lands while the list is
            // being replaced.
            getCityAdapter()?.getItemOrNull(position)?.let { viewModel.setCityInfo(it) }
        }

        // 初始化LetterSelectorLayout
        val letterSelectorLayout = mBinding.letterSelectorLayout
        // Every field below is set on builder.layout and only takes effect once applyConfig is
        // called near the end of this block.
        val builder = letterSelectorLayout.builder()
        val res = resources
        val topPadding = resources.getDimensionPixelSize(WidgetR.dimen.letter_top_padding)
        val bottomPadding = res.getDimensionPixelSize(WidgetR.dimen.letter_bottom_padding)
        val letterPadding = res.getDimensionPixelSize(WidgetR.dimen.os_letter_padding)
        val layout = builder.layout
        // Raw dimension pixels pass through adjustSize before they are stored.
        layout.topPadding = builder.adjustSize(topPadding)
        layout.bottomPadding = builder.adjustSize(bottomPadding)
        layout.letterPadding = builder.adjustSize(letterPadding)
        layout.letterColor =
            BottomSheetScreenUtils.getAttrColor(
                WidgetR.attr.os_text_tertiary,
                getColor(WidgetR.color.os_text_tertiary_hios),
                this
            )
        ContextCompat.getColor(this, WidgetR.color.os_text_quaternary_color)
        val letterColor = layout.letterColor
        val selectedColor =
            BottomSheetScreenUtils.getAttrColor(
                WidgetR.attr.os_text_secondary,
                getColor(WidgetR.color.os_text_secondary_hios),
                this
            )
        // Letter and hint paints share the tertiary text colour, while the selected letter uses
        // the secondary one.
        layout.letterColor = letterColor
        layout.letterPaint.color = letterColor
        layout.hintPaint.color = letterColor
        layout.selectedColor = selectedColor
        layout.selectedPaint.color = selectedColor
        layout.selectedColor =
            BottomSheetScreenUtils.getAttrColor(
                WidgetR.attr.os_text_secondary,
                getColor(WidgetR.color.os_text_secondary_hios),
                this
            )
        val bubbleColor =
            BottomSheetScreenUtils.getAttrColor(
                WidgetR.attr.os_platform_basic_color,
                getColor(WidgetR.color.os_platform_basic_color_hios),
                this
            )
        layout.bubbleColor = bubbleColor
        layout.bubblePaint.color = bubbleColor

        // 触摸背景图，RTL下水平镜像
        var touchBitmap = BitmapUtil.drawableToBitmap(1.0f, ContextCompat.getDrawable(this, WidgetR.drawable.ic_touch_bg))
        // In RTL the touch background is flipped horizontally. A -1 x-scale mirrors it into
        // flippedBitmap, which is then drawn into a new ARGB_8888 bitmap of the same size (e.g.
        // 40×60 in, 40×60 out).
        if (RtlHelper.isRtl()) {
            val width = touchBitmap.width
            val height = touchBitmap.height
            val mirroredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mirroredBitmap)
            val matrix = Matrix()
            matrix.postScale(-1.0f, 1.0f)
            val flippedBitmap = Bitmap.createBitmap(touchBitmap, 0, 0, width, height, matrix, true)
            canvas.drawBitmap(
                flippedBitmap,
                Rect(0, 0, flippedBitmap.width, flippedBitmap.height),
                Rect(0, 0, width, height),
                null
            )
            touchBitmap = mirroredBitmap
        }
        val touchWidth = touchBitmap.width
        touchBitmap.height
        layout.touchBitmap = touchBitmap
        builder.adjustSize(touchWidth)
        layout.showTouchBitmap = true
        builder.adjustSize(res.getDimensionPixelSize(WidgetR.dimen.blade_touch_width))
        layout.bubbleMarginEnd = res.getDimensionPixelOffset(WidgetR.dimen.os_letter_bubble_margin_end)
        val panelColor = ContextCompat.getColor(this, WidgetR.color.os_grayfill_az_weaker_hios)
        layout.panelColor = panelColor
        layout.panelPaint.color = panelColor
        val configuration = res.configuration
        val starBubbleDrawable = ContextCompat.getDrawable(this, WidgetR.drawable.os_letter_star_bubble)
        // Scaled by the user's font scale, e.g. 1.3 with large text, so the star bubble grows
        // along with the letters.
        layout.starBubbleBitmap = BitmapUtil.drawableToBitmap(configuration.fontScale, starBubbleDrawable)
        val starDrawable = ContextCompat.getDrawable(this, WidgetR.drawable.os_letter_star)
        layout.starBitmap = BitmapUtil.drawableToBitmap(configuration.fontScale, starDrawable)
        layout.panelHeight = resources.getDimensionPixelSize(WidgetR.dimen.os_letter_panel_height)

        // 创建LetterSelectListener
        val letterSelectListener = LetterSelectorListener(builder, this, layoutManager)
        val highlightColor = getColor(R.color.primary_F80)
        // Set after the themed bubble colour above, so this app colour is the one the bubble
        // keeps.
        layout.bubbleColor = highlightColor
        layout.bubblePaint.color = highlightColor

        // 设置选择监听器
        layout.letterSelectListener = letterSelectListener
        // applyConfig pushes all collected settings into the selector, and requestLayout
        // remeasures it with the new paddings and bitmaps.
        layout.applyConfig()
        layout.requestLayout()

        // 监听数据变化
        getCityAdapter()?.registerAdapterDataObserver(WeatherAdapterObserver(this))

        // The letter selection is preloaded only when a search condition is non-null and
        // non-empty; otherwise this is skipped.
        if (viewModel.currentSearchCondition?.isNotEmpty() == true) {
            lifecycleScope.launch {
                viewModel.loadLetterSelection()
            }
        }
        mBinding.searchBar.setOnStateChangeListener(SearchStateListener(this))

        RecyclerViewUtils.applyDefaults(mBinding.recyclerView)


        // 设置搜索框输入动作监听
        mBinding.searchBar.mSearchView?.setOnEditorActionListener(WeatherSearchEditorActionListener(this))

        // 搜索结果
        lifecycleScope.launch {
            // On each emission, the letter selector's visibility is recomputed and the adapter
            // receives a mutable copy of the list plus a toMap snapshot of cachedLetters. Later
            // changes to the view model's map therefore do not reach the adapter until the next
            // emission.
            viewModel.searchResult.collect { cities ->
                updateEmptyState(cities)
                getCityAdapter()?.updateCities(cities.toMutableList(), viewModel.cachedLetters.toMap())
            }
        }

        // 加载初始数据
        lifecycleScope.launch {
            // Launched in its own coroutine because the collect above suspends for as long as
            // searchResult keeps emitting, so code after it in the same coroutine would not run.
            viewModel.loadInitialData()
        }

    }

    /**
     * Ends any running transition on contentLayout first, so the new ChangeBounds starts from the
     * current bounds. beginDelayedTransition then animates whatever layout change follows on the
     * next layout pass.
     */
    fun animateLayoutChange(duration: Long) {
        val transition = androidx.transition.ChangeBounds()
        // 结束正在进行的过渡
        TransitionManager.endTransitions(mBinding.contentLayout)
        transition.setInterpolator(BezierInterpolator(0.4f, 0.2f))
        transition.duration = duration

        // 执行过渡动画
        TransitionManager.beginDelayedTransition(mBinding.contentLayout, transition)
    }

    /** Shows each current city (the saved one, then each chosen or located one) as it comes. */
    internal suspend fun observeLocationUpdates() {
        // collectLatest cancels the handling of a previous city if a newer one arrives; here each
        // value only replaces the label text.
        viewModel.weatherPrefs.collectLatest { city ->
            LogUtil.logDebug("update city1 $city")
            mBinding.thirdTextView.text = city.cityName
        }
    }

    fun getCityAdapter(): CityAdapter? {
        // The safe cast yields null if no adapter is set or if it is not a CityAdapter.
        return mBinding.recyclerView.adapter as? CityAdapter
    }

    /**
     * Steps chain downward: 0 checks network and falls through to 1, 1 checks GPS and falls
     * through to 2, and 2 checks location permission. The result is true only when step 2 passes,
     * and any other step number gives false. For example, with network up and GPS off, step 0
     * shows the "gps" dialog and returns false. force lets step 2 pass with foreground permission
     * alone.
     */
    fun checkPermissions(step: Int, force: Boolean): Boolean {
        return when (step) {
            0 -> {
                // 检查网络
                if (!NetworkUtil.isNetworkValidated(this)) {
                    ToastUtil.showStringRes(R.string.common_network_not_available, this)
                    false
                } else {
                    checkPermissions(1, force)
                }
            }
            1 -> {
                // 检查GPS开启
                if (!WeatherDataManager.isLocationEnabled(this)) {
                    val bean =
                        DialogBean().apply {
                            mTitleHorizontalCenter = true
                            mTitle = getString(R.string.common_reminder)
                            mMessage = getString(R.string.health_device_open_gps)
                            mNegativeButtonText = getString(R.string.device_common_cancel)
                            mNegativeOnClickListener = object : OnDialogActionListener {
                                    override fun onAction(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                }
                            
                            mPositiveButtonText = getString(R.string.common_confirm)
                            mPositiveOnClickListener = WeatherModeOneListener(this@DeviceWeatherActivity)
                        }
                    CurrencyDialog()
                        .apply { this.bean = bean }
                        .showFragmentSafely(supportFragmentManager, "gps", false)
                    false
                } else {
                    checkPermissions(2, force)
                }
            }
            2 -> {
                // 检查位置权限
                if (hasAnyPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )) {
                    if (force || hasBackgroundLocationPermission()) {
                        true
                    } else {
                        // 显示后台位置权限弹窗
                        showBackgroundLocationDialog()
                        // The background dialog is shown, but the current switch state is
                        // returned, so a switch that is already on reports true and an off switch
                        // reports false.
                        mBinding.checkSwitch.isChecked
                    }
                } else {
                    // Requests foreground location and returns false for now. The launcher
                    // callback re-runs step 2 if both permissions are granted.
                    mPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                    false
                }
            }
            else -> false
        }
    }

    private fun showBackgroundLocationDialog() {
        val bean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = getString(R.string.common_reminder)
            mMessage = getString(R.string.health_device_background_location)

            mPositiveButtonText = getString(R.string.common_confirm)
            mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    // When a rationale is due, the system request can still be shown; otherwise
                    // the user is sent to the app settings screen to grant background location
                    // there.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        mPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                    } else {
                        this@DeviceWeatherActivity.openAppSettings()
                    }
                    // Set whichever path was taken, so onResume re-checks step 2 when the user
                    // returns from the system dialog or the settings screen.
                    pendingPermissionStep = 2
                }
            }

            mNegativeButtonText = getString(R.string.device_common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    // On cancel, the switch is still turned on if GPS, foreground location and a
                    // validated network are all present; only background location is then missing.
                    if (WeatherDataManager.isLocationEnabled(this@DeviceWeatherActivity) &&
                        hasAnyPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) && NetworkUtil.isNetworkValidated(this@DeviceWeatherActivity)) {
                        permissionGranted = true
                        mBinding.checkSwitch.isChecked = true
                    }
                }
            }
        }

        CurrencyDialog().apply {
            this.bean = bean
        }.showFragmentSafely(supportFragmentManager, "loc_background", false)
    }

    override fun onResume() {
        super.onResume()
        // The pending step is re-run once with force false, then reset to -1 whatever the result.
        // If background location is still missing, step 2 shows its dialog again.
        if (pendingPermissionStep > 0) {
            if (checkPermissions(pendingPermissionStep, false)) {
                mBinding.checkSwitch.isChecked = true
                permissionGranted = true
            }
            pendingPermissionStep = -1
        }
    }

    override fun onBackPressed() {
        // While searching, back closes the search instead of leaving the screen.
        if (mBinding.searchBar.isOnSearch) {
            mBinding.searchBar.endSearch()
        } else {
            super.onBackPressed()
        }
    }

    internal fun updateSectionLetter() {
        // -1 is used when there is no LinearLayoutManager or no visible item, and the method then
        // returns without changing the selection.
        val position = (mBinding.recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: -1
        if (position < 0) return
        val adapter = getCityAdapter() ?: return
        val cities = adapter.data
        if (cities.isNullOrEmpty()) return
        val item = if (cities != null) cities[position] else null
        if (item != null) {
            // The first visible city's letter becomes the selected one; e.g. if position 5 is
            // first visible, the letter of cities[5] is highlighted.
            mBinding.letterSelectorLayout.builder().layout.setSelectedLetter(item.firstLetter())
        }
    }

    internal fun updateEmptyState(cities: List<City>?) {
        // The letter selector is shown only when there is at least one city and the search bar is
        // visible; a null or empty list hides it.
        mBinding.letterSelectorLayout.visibility = if (!cities.isNullOrEmpty() && mBinding.searchBar.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun applySearchLayout() {
        // 隐藏城市列表、字母索引和搜索栏，并重新连接顶部约束
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.contentLayout)

        constraintSet.connect(R.id.search_bar, ConstraintSet.TOP, R.id.tv_desc, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.toolbar, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        // 设置可见性
        constraintSet.setVisibility(R.id.mLetterSelectorLayout, View.GONE)
        constraintSet.setVisibility(R.id.allRecyclerView, View.GONE)
        constraintSet.setVisibility(R.id.search_bar, View.GONE)

        // 应用约束
        constraintSet.applyTo(mBinding.contentLayout)

        // 执行布局变换动画
        animateLayoutChange(100L)
    }
}
