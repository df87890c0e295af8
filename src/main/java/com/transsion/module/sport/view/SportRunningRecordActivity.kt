/*
 * Hosts a sport recording session and swaps one fragment container between a countdown, a map and
 * the recording screen, driven by the view model's uiTypeLiveData. onCreate copies motion type,
 * goal and source from the intent into the view model only when no sport is running. It then
 * starts the location service and subscribes to dialog event channels, state changes and the
 * shared finish flow. The view model survives recreate(), so configuration changes dismiss dialogs
 * and recreate, deferred while the countdown runs. onDestroy unbinds the service only on a real
 * finish, and the companion's launch builds the intent and prepares the speech manager.
 */
package com.transsion.module.sport.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.ToastUtil
import com.transsion.baselib.view.fragment.FragmentUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.ComponentActivityLockScreenUtils
import com.transsion.common.utils.ComponentActivityScreenOnUtils
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.OneTapButtonHandler
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.hasPermission
import com.transsion.common.utils.openLocationSettings
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.service.LocationUpdateService
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.TextSpeechManager
import com.transsion.module.sport.view.widget.CountDownAnimatorFragment
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel
import databinding.SportActivitySportRunRecordBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SportRunningRecordActivity : SportBindingActivity<SportActivitySportRunRecordBinding>() {
    val viewModel by lazy {
        // The view model is stored in LocalServiceBinder's companion, not in this activity's
        // store, so it outlives recreate() and keeps uiType, source and motion type across it.
        ViewModelProvider(LocalServiceBinder.Companion, defaultViewModelProviderFactory).get(SportRunningRecordActivityViewModel::class.java)
    }

    /**
     * The current distance-reminder dialog. It is dismissed before a new one is shown, on
     * configuration change, and when the state becomes 3.
     */
    private var dialog: CurrencyDialog? = null
    override fun createBinding(inflater: LayoutInflater): SportActivitySportRunRecordBinding {
        return SportActivitySportRunRecordBinding.inflate(inflater)
    }


    /**
     * Whether the in-motion dialog was already shown. It is saved in instance state so a recreated
     * activity does not show it a second time for the same intent.
     */
    private var dialogShown = false

    /**
     * Registered as a lifecycle observer at the start of onCreate; onNewIntent uses the class's
     * static helper for screen flags.
     */
    private val oneTapHandler = OneTapButtonHandler(this)

    /**
     * Builds a cancelable one-button dialog whose only action dismisses it. isFromTCircle only
     * picks which message resource is used.
     */
    fun showInMotionDialog(isFromTCircle: Boolean) {
        val dialogBean = DialogBean()
        dialogBean.mTitleHorizontalCenter = true

        val inMotionMsg = getString(
            if (isFromTCircle) {
                R.string.common_in_motion2
            } else {
                R.string.common_in_motion
            }
        )
        dialogBean.mMessage = inMotionMsg
        dialogBean.mCancelable = true
        dialogBean.mPositiveButtonText = getString(R.string.common_i_know)
        dialogBean.mPositiveOnClickListener =
            OnDialogActionListener { it.dismiss() }

        dialogBean.mWindowTranslucentNavigation = true

        val dialog = CurrencyDialog()
        dialog.bean = dialogBean
        dialog.showFragmentSafely(
            supportFragmentManager,
            "showInMotinDialog",
            false
        )


    }

    /**
     * Never calls super, so back never closes this screen. Screen-on and lock-screen flags are
     * cleared first, even when the press is then ignored. During the countdown nothing else
     * happens, the map returns to the main screen, and otherwise a toast is shown: sport_quit_tips
     * when uiState is 3, sport_end_by_press for any other state.
     */
    override fun onBackPressed() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        // The component-level helpers run only on API 27 and above; the window flags cleared above
        // apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ComponentActivityLockScreenUtils.disableShowWhenLocked(this)
            ComponentActivityScreenOnUtils.disableTurnScreenOn(this)
        }
        if (viewModel.uiTypeLiveData.value == SportRunningRecordActivityViewModel.UiType.ANIMATOR) return
        if (viewModel.uiTypeLiveData.value == SportRunningRecordActivityViewModel.UiType.MAP) {
            viewModel.uiTypeLiveData.value = SportRunningRecordActivityViewModel.UiType.MAIN
            return
        }
        val msg = if (viewModel.uiState == 3) {
            R.string.sport_quit_tips
        } else {
            R.string.sport_end_by_press
        }
        ToastUtil.showStringRes(msg, this)
    }

    /**
     * Both the GPS dialog (tag "gps_not_enable") and the distance dialog are dismissed with state
     * loss allowed. This runs before the activity is recreated or, during the countdown, before
     * the deferred recreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.logDebug("onConfigurationChanged $newConfig")
        // Read by the countdown's onFinish callback, which calls recreate() when this flag is
        // true.
        viewModel.isLocked = true
        supportFragmentManager.findFragmentByTag("gps_not_enable")?.let {
            if (it is DialogFragment && it.isAdded) it.dismissAllowingStateLoss()
        }
        dialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        if (viewModel.uiTypeLiveData.value != SportRunningRecordActivityViewModel.UiType.ANIMATOR) {
            // 如果正在执行倒计时动画，就先不 recreate，等 动画执行完成后再重新执行 recreate。
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance whose view model reports no bound service is closed immediately
        // instead of being rebuilt.
        if (!viewModel.serviceBound && savedInstanceState != null) {
            finish()
            return
        }
        lifecycle.addObserver(oneTapHandler)

        LogUtil.logDebug("intent.hasExtra(KEY_MOTION_TYPE)=${intent.hasExtra("key_motion_type")}, mViewModel.isStartState()=${viewModel.uiState != -1}")
        // Any failure while reading extras is swallowed. For example, a missing key_source makes
        // the cast to Source throw, so neither motion type nor goal is applied.
        kotlin.runCatching {
            val motionType = intent.getIntExtra("key_motion_type", -1)
            val goal = intent.getParcelableExtra<GoalSettingEntity>("key_goal")
            val source = intent.getSerializableExtra("key_source") as Source
            LogUtil.logDebug("initData $source")
            // While a sport is already running, relaunching keeps the session's existing source,
            // motion type and goal.
            if (!OutputSportState.isRunning) {
                viewModel.source = source
                // -1 is the default for an absent extra, so the title is only updated when a
                // motion type was passed.
                if (motionType != -1) {
                    viewModel.motionType = motionType
                    viewModel.recordTypeTitle.postValue(
                        viewModel.getApplication<Application>()
                            .getString(SportResUtil.getNameRes(viewModel.motionType))
                    )
                }
                if (goal != null) {
                    viewModel.goalLiveData.postValue(goal)
                }
            }
        }
        OutputSportState.isInForeground = true
        // A new session always starts with the countdown. A running one resumes on whatever screen
        // the surviving view model holds.
        if (!OutputSportState.isRunning) {
            viewModel.uiTypeLiveData.value = SportRunningRecordActivityViewModel.UiType.ANIMATOR
        }
        viewModel.startLocationService()
        // MAP and MAIN replace the fragment only if the container holds a different type, so
        // repeated emissions do not rebuild it. The countdown branch replaces unconditionally.
        viewModel.uiTypeLiveData.observe(this) { uiType ->
            val containerId = R.id.sport_run_record_fragment_container
            var fragment = supportFragmentManager.findFragmentById(containerId)
            when (uiType) {
                SportRunningRecordActivityViewModel.UiType.ANIMATOR -> {
                    // Reuses a countdown fragment that survived recreation. onFinish is reassigned
                    // each time so the callback refers to this activity instance.
                    val fragment = supportFragmentManager.findFragmentById(containerId).let {
                        it as? CountDownAnimatorFragment ?: CountDownAnimatorFragment()
                    }
                    // Order matters: switch to MAIN, start recording, then run the recreate that
                    // onConfigurationChanged deferred.
                    fragment.onFinish = {
                        LogUtil.logDebug("CountDown finish")
                        viewModel.uiTypeLiveData.value =
                            SportRunningRecordActivityViewModel.UiType.MAIN
                        viewModel.startRecord()
                        if (viewModel.isLocked == true) {
                            recreate()
                        }
                    }

                    with(FragmentUtil) { replaceFragment(fragment, containerId) }
                }

                SportRunningRecordActivityViewModel.UiType.MAP -> {
                    if (fragment !is SportRunningMapFragment) {
                        with(FragmentUtil) { replaceFragment(SportRunningMapFragment(), containerId) }
                    }
                }

                else ->
                    if (fragment !is SportRunningRecordFragment) {
                        with(FragmentUtil) { replaceFragment(
                            SportRunningRecordFragment(),
                            containerId
                        ) }
                    }
            }

        }

        // receiveAsFlow lets each channel event reach one collector. flowWithLifecycle only
        // collects while the activity is at least STARTED.
        lifecycleScope.launch {
            viewModel.showDistanceDialogEvent
                .receiveAsFlow()
                .flowWithLifecycle(lifecycle)
                .collect {
                    LogUtil.logDebug("ShowDistanceDialog")
                    dialog?.let {
                        if (it.isAdded) {
                            it.dismissAllowingStateLoss()
                        }
                    }

                    val dialogBean = DialogBean()
                    dialogBean.mTitleHorizontalCenter = true
                    dialogBean.mPositiveButtonText = getString(R.string.sport_end)
                    // The positive button ends the sport through SportRunningStopListener. The
                    // negative button only dismisses the dialog, so recording resumes.
                    dialogBean.mPositiveOnClickListener =
                        SportRunningStopListener(this@SportRunningRecordActivity)
                    dialogBean.mNegativeButtonText = getString(R.string.sport_resume_record)
                    dialogBean.mNegativeOnClickListener = DismissDialogListener()
                    dialogBean.mNegativeButtonColor = getColor(R.color.primary_F80)
                    dialogBean.mTitle = getString(R.string.common_reminder)
                    dialogBean.mCancelable = true
                    // The threshold shown is 800 when motionType is 2 and 200 otherwise. For
                    // example, motionType 2 formats "%d" to "800", which is then inserted into
                    // sport_dist_not_enough_tips.
                    dialogBean.mMessage = StringFormatUtil.formatUs(
                        getString(R.string.sport_dist_not_enough_tips),
                        StringFormatUtil.formatUs(
                            "%d",
                            if (viewModel.motionType == 2) 800 else 200
                        )
                    )

                    // Kept in the dialog field so the next event, a configuration change or state
                    // 3 can dismiss it.
                    dialog = CurrencyDialog().also { dialog ->
                        dialog.bean = dialogBean
                        dialog.showFragmentSafely(
                            supportFragmentManager,
                            dialogTag,
                            false,
                        )

                    }
                }
        }
        lifecycleScope.launch {
            // Acts only when uiState is 0. The detail screen opens unless the record is short or a
            // bound binder reports it is not a new record; a null binder counts as new. A missing
            // motionRecord passes start time 0. The activity finishes either way.
            OutputSportState.sportFinishFlow.collect {
                if (viewModel.uiState == 0) {
                    LogUtil.logDebug("end record finish")
                    if (!viewModel.isShortRecord && (viewModel.serviceBinder == null || viewModel.serviceBinder?.isNewRecord == true)) {
                        SportRunningDetailActivity.start(
                            this@SportRunningRecordActivity,
                            viewModel.motionRecord?.mStartTime ?: 0L,
                            true,
                            viewModel.motionType
                        )
                    }
                    finish()
                }
            }
        }
        // When the state becomes 3, any open distance dialog is closed.
        viewModel.stateLiveData.observe(this) {
            if (it == 3) {
                dialog?.let {
                    if (it.isAdded) {
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.gpsDialogEvent
                .receiveAsFlow()
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Only an explicit false shows the dialog; true or null closes an existing
                    // one. The positive action opens location settings and dismisses, while cancel
                    // does nothing. The tag matches the lookup in onConfigurationChanged.
                    if (viewModel.gpsAvailable == false) {
                        val params = SportAccessFineDialogFragment.DialogParams(
                            {
                                openLocationSettings()
                                it.dismissAllowingStateLoss()
                            },
                            {},
                            R.string.sport_gps_and_accessfine_tip,
                            R.string.common_cancel
                        )
                        SportAccessFineDialogFragment().also {
                            it.params = params
                        }.showFragmentSafely(
                            supportFragmentManager,
                            "gps_not_enable",
                            false
                        )

                    } else {
                        supportFragmentManager.findFragmentByTag("gps_not_enable")?.let {
                            if (it is DialogFragment && it.isAdded) it.dismissAllowingStateLoss()
                        }
                    }
                }

        }
        // Restores the flag so a recreated activity with the same intent skips the in-motion
        // dialog. The extra keys are read exactly as spelled.
        dialogShown = savedInstanceState?.getBoolean("dialog_show", false) ?: false
        val isInMotionDialig = intent.getBooleanExtra("health-IS_IN_MOVTION", false)
        val isFromTCircle = intent.getBooleanExtra("health-FROM_T_CIRCLE", false)
        if (isInMotionDialig && !dialogShown) {
            showInMotionDialog(isFromTCircle)
            dialogShown = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on every destroy, including recreation; onCreate sets it back to true.
        OutputSportState.isInForeground = false
        // The service connection lives in the view model, which survives recreation, so it is
        // unbound only when the activity is really finishing.
        if (!isChangingConfigurations) {
            val model = viewModel
            LogUtil.logDebug("SportRunningRecordActivityViewModel unbind service ${model.serviceBound}")
            if (model.serviceBound) {
                val application = model.getApplication<Application>()
                // If the countdown never finished, recording never started, so the location
                // service is stopped as well as unbound.
                if (model.uiTypeLiveData.value == SportRunningRecordActivityViewModel.UiType.ANIMATOR) {
                    application.stopService(Intent(application, LocationUpdateService::class.java))
                }
                application.unbindService(model.serviceConnection)
                // Resetting the flag keeps a later onDestroy from unbinding the same connection
                // again.
                model.serviceBound = false
            }
        }
    }

    /**
     * The activity's stored intent is not replaced. Unlike onCreate, the in-motion dialog is shown
     * whenever the flag is present, regardless of dialogShown.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isInMotionDialig = intent.getBooleanExtra("health-IS_IN_MOVTION", false)
        val isFromTCircle = intent.getBooleanExtra("health-FROM_T_CIRCLE", false)
        OneTapButtonHandler.checkAndHandleScreenFlags(this)
        if (isInMotionDialig) {
            showInMotionDialog(isFromTCircle)

        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // When gpsAvailable is known, it is recombined with the fine-location permission. A
        // permission granted in settings is therefore reflected on return; a null gpsAvailable
        // skips the update.
        model.gpsAvailable?.let { gpsAvailable ->
            model.locationEnabledLiveData.postValue(
                gpsAvailable && model.getApplication<Application>()
                    .hasPermission("android.permission.ACCESS_FINE_LOCATION")
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("dialog_show", dialogShown)
    }

    /**
     * Both overloads write the same key, so the flag is saved whichever one the framework calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean("dialog_show", dialogShown)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Passed as the serializable extra key_source and cast back to this type in onCreate.
         */
        enum class Source(s: String) {
            OTHER("other"),
            SPORT_PLAN("sport plan"),
            ELLA("Ella")
        }

        /**
         * Tag for the distance-reminder dialog created in onCreate.
         */
        private val dialogTag = "mRecordEndDialog"

        /**
         * The goal extra is added only when non-null. An Activity context gets a fade transition.
         * Any other context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun launch(
            context: Context,
            motionType: Int,
            goal: GoalSettingEntity? = null,
            source: Source = Source.OTHER
        ) {
            LogUtil.logDebug("SportRunningRecordActivity launch $motionType,goal= ${goal == null},$source")
            val intent =
                Intent(context, SportRunningRecordActivity::class.java).apply {
                    goal?.apply {
                        putExtra("key_goal", goal)
                    }
                    putExtra("key_motion_type", motionType)
                    putExtra("key_source", source)


                }
            if (context is Activity) {
                context.startActivity(intent)

                context.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            // Runs on a new, unowned main-thread scope after startActivity. Inside a lock on
            // TextSpeechManager, pending playback and releaseJob are cancelled, and a manager is
            // created and loaded only if none exists. The elapsed time is logged.
            CoroutineScope(Dispatchers.Main).launch {
                val current = System.currentTimeMillis()
                // 取消正在进行的播报，并预先创建 TextSpeechManager
                synchronized(TextSpeechManager) {
                    TextSpeechManager.instance?.let { manager ->
                        for (spi in manager.spis) {
                            spi.cancel()
                        }
                    }
                    TextSpeechManager.releaseJob?.cancel()
                    if (TextSpeechManager.instance == null) {
                        val manager = TextSpeechManager(context.applicationContext)
                        TextSpeechManager.instance = manager
                        TextSpeechManager.loadSpis(manager)
                    }
                }
                LogUtil.logDebug("preSetManager cost ${System.currentTimeMillis() - current}")
            }

        }

    }
}
