/*
 * Shows the detail page for one recorded sport session, which arrives as a parcelable extra under
 * "KEY_WACTH". onCreate passes that record to the view model, which loads the data. The activity
 * then watches the view model's LiveData to show toasts, open and close a loading dialog during
 * uploads, and inflate the view stub that matches the layout type. The title bar's right button
 * opens the share page directly. When isTargetSport is true, it instead opens a popup offering
 * share or Strava upload, and the upload first asks the Flutter channel whether Strava is
 * authorised.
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
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.isTablet
import com.transsion.module.sport.R
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.SportResUtil.DetailLayoutType
import com.transsion.module.sport.utils.StravaIsAuthCallback
import com.transsion.module.sport.utils.StravaUtils
import com.transsion.module.sport.view.widget.StravaWidgetUtils
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.sport.ISportTodayDistSpi
import com.transsion.widgetslib.dialog.LoadingDialog
import app.login.listener.DensityUtil
import sport.databinding.SportWatchDetailBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ServiceLoader
import java.util.Locale

class SportWatchDetailActivity : SportBindingActivity<SportWatchDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Only the presence of "KEY_FROM" marks a ring origin, since onCreate checks hasExtra and
         * never reads the "ring" value. A context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun start(context: Context, watchRecord: ISportTodayDistSpi.SportCommonEntity?, isFromRing: Boolean) {
            val intent = Intent(context, SportWatchDetailActivity::class.java)
            if (watchRecord != null) {
                intent.putExtra("KEY_WACTH", watchRecord)
            }
            if (isFromRing) {
                intent.putExtra("KEY_FROM", "ring")
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes.
     */
    val viewModel by viewModels<SportWatchDetailViewModel>()

    /**
     * The dialog is kept here so a later false from isUploading can dismiss the same instance.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun createBinding(inflater: LayoutInflater): SportWatchDetailBinding {
        return SportWatchDetailBinding.inflate(inflater)
    }

    private fun openShareActivity() {
        // The sport type is turned into an analytics label: 0 gives walking, 1 gives jogging, 2
        // gives riding, and any other value gives others.
        val type = viewModel.sportType
        SportTypeHelper.launchSportPage(
            "share_button_cl", "button",
            when (type) {
                0 -> "walking"
                1 -> "jogging"
                2 -> "riding"
                else -> "others"
            }
        )
        // The share page gets the current record only if it has loaded; otherwise it starts with
        // no "data" extra.
        val watchDetailViewModel = viewModel.watchRecord.value
        val intent = Intent(this, SportWatchShareActivity::class.java)
        if (watchDetailViewModel != null) {
            intent.putExtra("data", watchDetailViewModel)
        }
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTablet()) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.sport_color_FFF_333))
        } else {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.sport_color_FF_25))
        }
        // runCatching swallows any exception thrown while reading the extra or starting the load.
        // If the extra is missing, nothing is loaded and sportType keeps the view model's default.
        runCatching {
            intent.getParcelableExtra<ISportTodayDistSpi.SportCommonEntity>("KEY_WACTH")?.let {
                // The sport type must be set here, before the title is built further down from
                // viewModel.sportType.
                viewModel.updateSportType(it.type)
                val isFromRing = intent.hasExtra("KEY_FROM")
                if (isFromRing) {
                    // Close the page if the device disconnects before a record has been loaded
                    lifecycleScope.launch {
                        // Collection lasts as long as lifecycleScope, and collectLatest is used. A
                        // disconnect that arrives after the record has loaded leaves the page
                        // open.
                        ServiceLoader.load(IDeviceManagerSpi::class.java)
                            .first().connectStateFlow.collectLatest {
                                if(it == ConnectState.STATE_DISCONNECTED) {
                                    if (viewModel.watchRecord.value == null) {
                                        finish()
                                    }
                                }
                            }
                    }
                }
                viewModel.getRecord(it, isFromRing)
            }
        }
        // The binding's viewModel and lifecycleOwner must both be set so that data-binding
        // expressions follow LiveData changes.
        mBinding = SportWatchDetailBinding.inflate(layoutInflater)
        mBinding.apply {
            viewModel = this@SportWatchDetailActivity.viewModel
            this.lifecycleOwner = this@SportWatchDetailActivity
            setContentView(this.root)
        }
        var title = getString(SportResUtil.getNameRes(viewModel.sportType))
        // In a Vietnamese locale the sport name is lowercased before it is placed into the
        // sport_detail_title format string.
        if(Locale.getDefault().language == "vi") {
            title = title.lowercase(Locale.getDefault())
        }
        title = StringFormatUtil.formatUs(getString(R.string.sport_detail_title), title)
        mBinding.titleBar.setViewModel(TitleBarProperty().apply {
            this.title = title
            this.onBackClick = {
                finish()
            }
            // Target sports get a menu icon that opens the popup; other sports get a share icon
            // that goes straight to sharing.
            this.iconResId = if (viewModel.isTargetSport) {
                R.mipmap.ic_menu_more
            } else {
                R.drawable.sport_ic_share
            }
            this.onRightClick = {
                if (viewModel.isTargetSport) {
                    val view = mBinding.root.findViewById<View>(R.id.iv_right)
                    StravaWidgetUtils.createPopupWindow(this@SportWatchDetailActivity, {
                        openShareActivity()
                    }, {
                        val activity = this@SportWatchDetailActivity
                        lifecycleScope.launch {
                            // suspendCancellableCoroutine turns the Flutter "isAuth" callback into
                            // a Boolean result, which StravaIsAuthCallback delivers by resuming
                            // cont. Because it runs in lifecycleScope, the wait is cancelled if
                            // the activity is destroyed.
                            if (!suspendCancellableCoroutine<Boolean> { cont ->
                                    FlutterUtil.getMainChannel(activity)
                                        .invokeMethod("isAuth", StravaUtils.AppType.Strava.name,
                                            StravaIsAuthCallback(cont)
                                        )
                                }) {
                                // When not authorised, the auth dialog appears, and the upload
                                // starts in a new coroutine only if its callback reports true.
                                StravaWidgetUtils.showAuthDialog(activity) {
                                    if (it) {
                                        lifecycleScope.launch {
                                            viewModel.uploadWatchDataToStrava()
                                        }
                                    }
                                }
                            }else{
                                // When already authorised, the user confirms the share before the
                                // upload starts.
                                StravaWidgetUtils.showShareConfirmDialog(this@SportWatchDetailActivity) {
                                    viewModel.uploadWatchDataToStrava()
                                }
                            }
                        }
                    }).showAsDropDown(view, DensityUtil.dp(-30f), 0)
                } else {
                    openShareActivity()
                }
            }
        })
        viewModel.messageText.observe(this) {
            // showForce displays every message the view model emits.
            ToastUtil.showForce(this, it)
        }
        viewModel.isUploading.observe(this) {
            if (it) {
                // A new dialog is built only when none is showing, so repeated true values do not
                // stack dialogs.
                if (loadingDialog?.isShowing != true) {
                    loadingDialog = LoadingDialog.Builder(this).apply {
                        setMessage(R.string.common_loading)
                    }.show()
                }
            } else {
                loadingDialog?.dismiss()
            }
        }
        viewModel.maxHeartRate.observe(this) {
        }
        // Each layout type inflates its own stub. The isInflated check keeps a repeated emission
        // of the same type from inflating the stub twice. The listener is attached before
        // inflate() so that it receives the inflated view. Any other type leaves every stub
        // uninflated.
        viewModel.mDetailLayoutType.observe(this) {
            when (it) {
                DetailLayoutType.RING_RUN_WALK -> {
                    if (!mBinding.viewstubRingWalkRun.isInflated) {
                        mBinding.viewstubRingWalkRun.setOnInflateListener(WatchDetailBindingInflater(this))
                        mBinding.viewstubRingWalkRun.viewStub?.inflate()
                    }
                }

                DetailLayoutType.RING_OUTDOOR_CYCLING -> {
                    if (!mBinding.viewstubRingCycling.isInflated) {
                        mBinding.viewstubRingCycling.setOnInflateListener(WatchDetailSecondInflater(this))
                        mBinding.viewstubRingCycling.viewStub?.inflate()
                    }
                }

                DetailLayoutType.WATCH_DIST -> {
                    if (!mBinding.viewstubMountain.isInflated) {
                        mBinding.viewstubMountain.setOnInflateListener(WatchDetailRatioInflater(this))
                        mBinding.viewstubMountain.viewStub?.inflate()
                    }
                }

                DetailLayoutType.WATCH_CAL -> {
                    if (!mBinding.viewstubCommon.isInflated) {
                        mBinding.viewstubCommon.setOnInflateListener(SportWatchDetailInflateListener(this))
                        mBinding.viewstubCommon.viewStub?.inflate()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page-show event fires on every resume, including each return from the share page.
        SportTypeHelper.launchSportPage("run_details_page_show", "type", SportTypeHelper.getSportName(viewModel.sportType))
    }

}
