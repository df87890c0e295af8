/*
 * Shows one recorded sport session as two tabbed pages inside a ViewPager2, under a title bar that
 * offers sharing, Strava upload and a heart-rate and blood-oxygen measure page. Launcher.start
 * packs the record id, motion type and origin flag into the intent. onCreate copies these into the
 * view model's saved state and asks it to load the record, then builds the title from
 * viewModel.getMotionType(). The view model reports back through toastMessage and uploadingState,
 * which show toasts and a loading dialog. The title bar's preview image is visible only while page
 * 0 is current.
 */
package com.transsion.module.sport.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.R.anim
import com.transsion.common.flutter.CustomFlutterActivity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.StravaIsAuthCallback
import com.transsion.module.sport.utils.StravaUtils
import com.transsion.module.sport.view.widget.StravaWidgetUtils
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.ActivityScopeShareViewModel
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel
import com.transsion.widgetslib.dialog.LoadingDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import sport.databinding.SportShareActivityBaseBinding
import app.map2.SportTabCallback
import app.login.listener.DensityUtil
import java.util.LinkedHashMap
import java.util.Locale

class SportRunningDetailActivity : SportBindingActivity<SportShareActivityBaseBinding>() {
    /**
     * Kept so the uploadingState observer can skip building a second dialog while one is showing,
     * and can dismiss it when the state turns false.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Set from KEY_FROM in onCreate, and stays false when that extra is absent.
     */
    var isFromMotionActivity = false
    override fun createBinding(inflater: LayoutInflater) =
        SportShareActivityBaseBinding.inflate(inflater)

    /**
     * Listed in the same order as tabTitles, with the tracker first and the chart second.
     */
    val fragmentClasses =
        listOf(SportRunningDetailTrackerFragment::class.java, SportDetailChartFragment::class.java)
    /**
     * Assigned in onCreate before the pager adapter and TabLayoutMediator are attached, so reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var tabTitles: List<String>

    /**
     * Created lazily on first access, through a ShareViewModelFactory that wraps this activity's
     * default factory.
     */
    val viewModel by viewModels<SportRunDetailViewModel> {
        ActivityScopeShareViewModel.ShareViewModelFactory(defaultViewModelProviderFactory)
    }

    companion object Launcher {
        private const val KEY_ID = "key_id"
        private const val KEY_TYPE = "key_type"
        private const val KEY_FROM = "key_from"
        private const val KEY_MOTION_TYPE = "key_motion_type"

        /**
         * KEY_TYPE is always written as false, so a record opened here is never loaded as a device
         * record. FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, such as an
         * application context, because Android requires a new task when starting from one.
         */
        fun start(ctx: Context, id: Long, isFromMotion: Boolean, motionType: Int) {
            val intent = Intent(ctx, SportRunningDetailActivity::class.java)
            intent.run {
                putExtra(KEY_TYPE, false)
                putExtra(KEY_ID, id)
                putExtra(KEY_MOTION_TYPE, motionType)
                putExtra(KEY_FROM, isFromMotion)
            }
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs true on a fresh start and false when the activity is re-created from saved state.
        LogUtil.logDebug("saved " + (savedInstanceState == null))
        // A failure while reading extras or loading the record is swallowed, so the rest of the
        // screen is still built. Missing extras fall back to id -1, motion type 1 and false for
        // both flags.
        runCatching {
            val id = intent.getLongExtra(Launcher.KEY_ID, -1L)
            val isDevice = intent.getBooleanExtra(Launcher.KEY_TYPE, false)
            isFromMotionActivity =
                intent.getBooleanExtra(Launcher.KEY_FROM, false)
            LogUtil.logDebug("id $id isDevice $isDevice isFromMotionActivity $isFromMotionActivity")
            val sportType =
                intent.getIntExtra(Launcher.KEY_MOTION_TYPE, 1)
            // Mirrors the extras into the view model's state under save_state_* keys. Both share
            // paths later read save_state_id back from here, using -1 if it is missing.
            viewModel.state.apply {
                set("save_state_id", id)
                set("save_state_device", isDevice)
                set("save_state_from", isFromMotionActivity)
                set("save_state_motion_type", sportType)
            }
            // Runs after the state is filled, so the view model already holds the id and flags
            // when loading begins.
            viewModel.getRecord(id, isDevice)
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_toolbar)
        tabTitles = listOf(
            getString(R.string.sport_motion_tracker),
            getString(R.string.sport_motion_chart)
        )

        val title = getString(R.string.sport_detail_title)
        // For Vietnamese only, the sport name is lowercased with the default locale before it goes
        // into the title.
        val typeName = if (Locale.getDefault().language == "vi") {
            getString(SportResUtil.getNameRes(viewModel.getMotionType())).lowercase(Locale.getDefault())
        } else {
            getString(SportResUtil.getNameRes(viewModel.getMotionType()))
        }
        // Places the sport name into the title template string.
        val formatTitle = StringFormatUtil.formatUs(title, typeName)

        val titleBarProperty = TitleBarProperty()
        titleBarProperty.title = formatTitle
        titleBarProperty.onBackClick = {
            finish()
        }
        // Flutter builds show a "more" icon that opens a popup, while other builds show a share
        // icon that goes straight to the share screen.
        titleBarProperty.iconResId =
            if (Contants.IS_SUPPORT_FLUTTER) R.mipmap.ic_menu_more else R.drawable.sport_ic_share
        FlutterDataUtil.checkHeartRateBloodOxygenSupport(this)
        titleBarProperty.measureIconResId = R.drawable.sport_ic_measure_heart_dark
        // Both branches log the share_button_cl event with the sport name and open
        // SportRunShareActivity with the saved id. The Flutter branch also offers a Strava upload,
        // in a popup anchored under iv_right and shifted 30 dp to the left.
        titleBarProperty.onRightClick = {
            if (Contants.IS_SUPPORT_FLUTTER) {
                val view = mBinding.root.findViewById<View>(R.id.iv_right)
                StravaWidgetUtils.createPopupWindow(
                    this,
                    onItemClick = {
                        SportTypeHelper.launchSportPage("share_button_cl", "button", SportTypeHelper.getSportName(viewModel.getMotionType()))
                        val id = viewModel.state.get<Long>("save_state_id") ?: -1L
                        val intent = Intent(this, SportRunShareActivity::class.java)
                        intent.putExtra("id", id)
                        startActivity(intent)
                    },
                    onActionClick = {
                        lifecycleScope.launch {
                            // Ask the Flutter side whether Strava is already authorized
                            val result = suspendCancellableCoroutine<Boolean> { con ->
                                FlutterUtil.getMainChannel(this@SportRunningDetailActivity)
                                    .invokeMethod(
                                        "isAuth",
                                        StravaUtils.AppType.Strava.name,
                                        StravaIsAuthCallback(con)
                                    )
                            }
                            // When Strava is not authorized, an auth dialog is shown first, and
                            // the upload starts only if its callback reports success. Otherwise a
                            // confirmation dialog guards the upload.
                            if (!result) {
                                StravaWidgetUtils.showAuthDialog(this@SportRunningDetailActivity) { isAuthorized ->
                                    if (isAuthorized) {
                                        // A new coroutine is launched here because the dialog
                                        // callback runs outside the earlier launch block.
                                        lifecycleScope.launch {
                                            viewModel.uploadSportDataToStrava()
                                        }
                                    }
                                }
                            } else {
                                StravaWidgetUtils.showShareConfirmDialog(this@SportRunningDetailActivity) {
                                    viewModel.uploadSportDataToStrava()
                                }
                            }
                        }
                    }
                ).showAsDropDown(
                    view,
                    DensityUtil.dpToPx(-30f),
                    0
                )
            } else {
                SportTypeHelper.launchSportPage("share_button_cl", "button", SportTypeHelper.getSportName(viewModel.getMotionType()))
                val id = viewModel.state.get<Long>("save_state_id") ?: -1L
                val intent = Intent(this, SportRunShareActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
        // Opens the Flutter activity, overrides its transition straight after startActivity, then
        // pushes the measure route with fromWay set to "sport".
        titleBarProperty.onMenuClick = {
            LogUtil.logDebug("click right left,to measure blood page")
            val params = LinkedHashMap<String, Any>()
            params["fromWay"] = "sport"
            startActivity(CustomFlutterActivity.createActivityKey().build(this))
            overridePendingTransition(anim.enter_anim_end, anim.exit_anim_end)
            FlutterUtil.pushRoute("id_phone_measure_heart_blood_page", params)
        }
        mBinding.titleBar.setViewModel(titleBarProperty)
        // Swiping is disabled, so the pages change only through the tabs.
        mBinding.viewPager.isUserInputEnabled = false
        // If the private mRecyclerView field cannot be found or read, the failure is swallowed and
        // the default overscroll effect stays.
        runCatching {
            // Disable the overscroll effect of ViewPager2's inner RecyclerView
            val fieldRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            fieldRecyclerView.isAccessible = true
            val recyclerView = fieldRecyclerView.get(mBinding.viewPager) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        mBinding.viewPager.adapter = SportRunningDetailPagerAdapter(this)
        // The listener is given the activity so page changes can act on its views.
        mBinding.viewPager.registerOnPageChangeCallback(SportRunningDetailPageListener(this))
        TabLayoutMediator(
            mBinding.sportTabs,
            mBinding.viewPager,
            SportTabCallback(this)
        ).attach()

        adaptTabLayout(mBinding.sportTabs)

        // Each message from the view model is shown as a toast through showForce.
        viewModel.toastMessage.observe(this) {
            ToastUtil.showForce(this, it)
        }

        // A true value builds and shows a new dialog unless the stored one is still showing, and
        // keeps the dialog that show() returns. A false value dismisses that dialog but leaves the
        // field set.
        viewModel.uploadingState.observe(this) {
            if (it) {
                if (loadingDialog == null || !loadingDialog!!.isShowing) {
                    loadingDialog = LoadingDialog.Builder(this).run {
                        setMessage(R.string.common_loading)
                        show()
                    }
                }
            } else {
                loadingDialog?.dismiss()
            }
        }

        // Sets the preview image's starting visibility: visible on page 0 and gone on every other
        // page.
        mBinding.titleBar.previewImage.visibility = if (mBinding.viewPager.currentItem != 0) View.GONE else
            View.VISIBLE
    }


    /**
     * Only adds a debug log to the default teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebug("onDestroy")
    }

    /**
     * Logs the run_details_page_show event with the sport name on every resume. It then re-applies
     * the same page-0 rule for the preview image as onCreate.
     */
    override fun onResume() {
        super.onResume()
        SportTypeHelper.launchSportPage("run_details_page_show", "type", SportTypeHelper.getSportName(viewModel.getMotionType()))
        mBinding.titleBar.previewImage.visibility =
            if (mBinding.viewPager.currentItem == 0) View.VISIBLE else View.GONE
    }
}
