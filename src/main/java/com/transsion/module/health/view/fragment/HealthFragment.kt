/*
 * The health tab, reported through MainFragmentSpi with index 0. onViewCreated binds the
 * HealthViewModel to the layout and its cards, sets debounced click handlers, refresh and scroll
 * listeners, and observers. It also starts coroutines on the view lifecycle, so they stop when the
 * view is destroyed. Three DataStore flags drive the background-run tips; they read false until
 * their coroutine loads them. Permissions flow through requestActivityPermission: the missing ones
 * go to mResult, otherwise checkStepSensor runs at once. The companion's static wrappers let Java
 * callers reach instance members.
 */
package com.transsion.module.health.view.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.device.menu.DeviceMenuCallback
import app.health.binding.HealthFragmentBinding
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.health.R
import com.transsion.module.health.viewmodel.HealthViewModel
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The health tab: the three-circle card and the health cards (weight, heart rate, sleep, blood
 * oxygen, pressure, menstrual), the pull-to-refresh sync and the step and notification permissions.
 */
class HealthFragment : SensorBindingFragment<HealthFragmentBinding>(), MainFragmentSpi {

    companion object {
        // start of the last data refresh; RefreshData waits a minute between two
        var lastCheckTime = 0L

        /**
         * The JvmStatic wrappers expose instance members as static methods to Java callers; each
         * needs the fragment instance passed in.
         */
        @JvmStatic
        fun adjustTopMargin(fragment: HealthFragment, isNormal: Boolean) {
            fragment.adJustToMargin(isNormal)
        }

        @JvmStatic
        fun updateThreeCircleData(fragment: HealthFragment, data: ThreeCircleEntity) {
            fragment.updateThreeCircleData(data)
        }

        /**
         * Valid only while the fragment's view exists.
         */
        @JvmStatic
        fun getBinding(fragment: HealthFragment): HealthFragmentBinding = fragment.binding
    }

    val logTag = "HealthFragment"

    val viewModel: HealthViewModel by viewModel()

    /**
     * Built on first access; the !! throws if the provider returns null.
     */
    val deviceManager: IDeviceManagerSpi by lazy { DeviceManagerProvider(this, null, null).invoke()!! }

    /**
     * Set only when the host implements DeviceMenuCallback and cleared on detach, so callers must
     * allow null.
     */
    var activityCallback: DeviceMenuCallback? = null

    /**
     * Cancelled and cleared in onDestroyView so no animation outlives the view.
     */
    var animator: ObjectAnimator? = null

    /**
     * When true, showBgTips does nothing and hideBgTips hides the tips.
     */
    var isBgProcessTipsClosed = false
    var isCloseBgProcessDialog = false
    /**
     * Only set here and in showBgProcessDialogCoroutine; nothing shown here displays a dialog.
     */
    var isShowBgProcessDialog = false

    /**
     * True in both the STARTED and RESUMED states.
     */
    val isStarted: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    val isDestroyed: Boolean
        get() = destroyed

    /** Asks again for the activity-recognition permission after a refusal: go to the app settings. */
    val bgProcessDialog: Lazy<CurrencyDialog> = lazy {
        CurrencyDialog().also {
            // getString runs on first access, so the fragment must be attached when the dialog is
            // first read.
            it.bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mCancelable = true
                mMessage = getString(R.string.health_actiivty_off)
                mNegativeButtonText = getString(R.string.common_cancel)
                mNegativeOnClickListener = DismissDialogListener()
                mPositiveButtonText = getString(R.string.health_go_settings)
                mPositiveOnClickListener = DismissAndApplyListener(this@HealthFragment)
            }
        }
    }

    /** Asks again for the post-notification permission after a refusal. */
    val postNotificationDialog: Lazy<CurrencyDialog> = lazy {
        // Built once like bgProcessDialog; every later read returns the same dialog.
        CurrencyDialog().also {
            it.bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mCancelable = true
                mTitle = getString(R.string.common_post_notification_title)
                mMessage = getString(R.string.common_post_notification_content)
                mNegativeButtonText = getString(R.string.common_cancel)
                mNegativeOnClickListener = DismissPostNotificationListener()
                mPositiveButtonText = getString(R.string.common_go_settings)
                mPositiveOnClickListener = OpenNotificationSettingsListener(this@HealthFragment)
            }
        }
    }

    /**
     * Registered at field initialisation, before the fragment is created, as the result API
     * requires; PermissionResultCallback receives the grants.
     */
    private val mResult: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HealthFragmentBinding {
        // The last argument is false because the fragment framework attaches the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.health_fragment_health, container, false)
    }

    override fun getFragment(): Fragment = this

    override fun getIndex(): Int = 0

    override fun getIconId(): Int = R.drawable.health_ic_health

    override fun getTitleId(): Int = R.string.health_title

    override fun afterTargetDialog(context: Context) {
        // Passes false with the caller's context; the dialog decision is left to
        // showBgProcessDialogIfNeeded.
        showBgProcessDialogIfNeeded(false, context)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeviceMenuCallback) {
            activityCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it has left.
        activityCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound LiveData then updates only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // the fragment binding hands the view model to three of its cards; the other three get it here
        binding.weightCard.setViewModel(viewModel)
        binding.pressureCard.setViewModel(viewModel)
        binding.sleepCard.setViewModel(viewModel)
        // sets up the formats and loads the cards' data (loadData needs the formats)
        viewModel.init()
        binding.ivDeviceMenu.setDebouncedClickListener(DeviceMenuClickHandler(this))
        binding.ivInfo.setDebouncedClickListener(ActivityMenuAction(this))
        binding.ivAiIcon.setDebouncedClickListener(AiSuggestionClickHandler(this))
        binding.threeCircleCard.root.setDebouncedClickListener(GuideLaunchAction(this))
        // the binding's card fields are named off by one card: weightCard holds the heart-rate
        // card, pressureCard the sleep card, heartRateCard the pressure card, sleepCard the
        // menstrual card and menstrualCard the blood-oxygen card
        binding.weightBaseCard.root.setDebouncedClickListener(WeightClickAction(this))
        binding.weightCard.root.setDebouncedClickListener(HeartRateClickAction(this))
        binding.pressureCard.root.setDebouncedClickListener(SleepCardClick(this))
        binding.heartRateCard.root.setDebouncedClickListener(PressureClickAction(this))
        binding.sleepCard.root.setDebouncedClickListener(MenstrualCardClick(this))
        binding.menstrualCard.root.setDebouncedClickListener(BloodOxygenCardClick(this))
        binding.dampingLayout.setOnRefreshListener(DampingRefreshListener(this))
        binding.root.setOnScrollChangeListener(HealthFragmentScrollListener(this))

        // Each emission builds a fresh handler with this fragment and invokes it with the value.
        viewModel.mSyncLoading.observe(viewLifecycleOwner) { LoadingAnimationAction(this)(it) }
        viewModel.mWeightEditItemList.observe(viewLifecycleOwner) { WeightListObserver(this)(it) }
        viewModel.mCurrentMonthMenstrual.observe(viewLifecycleOwner) { MenstrualListHandler(this)(it) }

        // Runs synchronously before the coroutines below start.
        initMenstrualData()
        // Each collector has its own coroutine, so a flow that never completes does not block the
        // others.
        viewLifecycleOwner.lifecycleScope.launch { observeLoginState() }
        viewLifecycleOwner.lifecycleScope.launch { observeSportData() }
        viewLifecycleOwner.lifecycleScope.launch { observeStepGoal() }
        viewLifecycleOwner.lifecycleScope.launch { collectMenstrualData() }
        viewLifecycleOwner.lifecycleScope.launch { OnViewCreatedGoalCollect(this@HealthFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch {
            GoalUtil.dailyItemFlow.collect { OnViewCreatedAchieveGoal(this@HealthFragment).run(it) }
        }
        // The three flags are read in order, then the menstrual month loads; code reading the
        // flags before this finishes sees false.
        viewLifecycleOwner.lifecycleScope.launch {
            isBgProcessTipsClosed = DataStoreUtil.output(requireContext(), "bg_process_tips_close_state", false)
            isCloseBgProcessDialog = DataStoreUtil.output(requireContext(), "is_close_bg_process_dialog", false)
            isShowBgProcessDialog = DataStoreUtil.output(requireContext(), "is_show_bg_process_dialog", false)
            loadMenstrualData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment's lifecycle scope rather than the view's.
        lifecycleScope.launch { OnResumeUpdateTopMargin(this@HealthFragment).run() }
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView, while the animated view still exists.
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    /**
     * Requests the permissions still missing: activity recognition (Android Q and later) and,
     * from Android 13 when the refusal wait has passed, posting notifications.
     */
    fun requestActivityPermission(context: Context) {
        val permissions = ArrayList<String>()
        if (!StepUtil.isActivityRecognitionGranted(context)) {
            permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        // All three conditions must hold. On Android 12 the notification permission is never
        // added; on Android 13 it is added only once the wait has passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            StepUtil.isReachTimeOfPostNotification(context)
        ) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // With both permissions missing, the array has two entries. With nothing missing, the
        // launcher is skipped and checkStepSensor runs directly.
        if (permissions.isNotEmpty()) {
            mResult.launch(permissions.toTypedArray())
        } else {
            checkStepSensor()
        }
    }

    /** The step permission is granted: the step counter may count. */
    fun checkStepSensor() {
        lifecycleScope.launch { requestAndroidQPermission() }
    }

    suspend fun showBgProcessDialogCoroutine() {
        // Only sets the flag; nothing else is done here.
        isShowBgProcessDialog = true
    }

    /** Shows the background-run tips above the cards (isNormal) or hides them. */
    fun adJustToMargin(isNormal: Boolean) {
        // Returns early because the binding is gone once the fragment is destroyed.
        if (destroyed) return
        // If the layout has no tips view, the safe call does nothing.
        binding.root.findViewById<View>(R.id.cs_bg_process_top_tips)?.visibility =
            if (isNormal) View.VISIBLE else View.GONE
    }

    suspend fun showBgTips() {
        // These conditions are the exact negation of hideBgTips's, so exactly one of the two acts.
        // With the tips not closed and battery optimisation on, the tips show; otherwise they
        // hide.
        if (!isBgProcessTipsClosed && !BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) {
            adJustToMargin(true)
        }
    }

    suspend fun hideBgTips() {
        if (isBgProcessTipsClosed || BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) {
            adJustToMargin(false)
        }
    }

    fun startWeight() {
        // Runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { startWeightInternal() }
    }

    /** The menstrual card changed on the watch: reload the month. */
    suspend fun updateHealthCard(menstrualCard: Boolean) {
        // false leaves the card unchanged.
        if (menstrualCard) {
            loadMenstrualData()
        }
    }

    /**
     * A null goal is skipped; postValue lets the value come from a background coroutine.
     */
    fun stepGoalCollector(): FlowCollector<ThreeCircleGoalEntity?> =
        FlowCollector { goal -> goal?.let { viewModel.mStepGoal.postValue(it.stepNumberOfCompliance) } }

    fun updateThreeCircleData(data: ThreeCircleEntity) {
        // Skipped after destruction; the view update itself runs on the main dispatcher.
        if (destroyed) return
        lifecycleScope.launch(Dispatchers.Main) {
            updateThreeCircleView(
                this@HealthFragment, data, data.threeCircleSteps, data.threeCircleDurations,
                data.threeCircleCalories, binding.threeCircleCard
            )
        }
    }

    fun trackHeartRateTable(type: Int) {
        // The parameter named type is passed on as the page's source, and the page type is fixed
        // as "rate".
        openHeartBloodTest(this, "rate", type)
    }

    fun openHeartBloodAbout(type: String) {
        openHeartBloodAbout(this, type)
    }
}

/** Opens the heart-rate / blood-oxygen test page; source 1 is the watch, 2 the phone. */
internal fun openHeartBloodTest(fragment: HealthFragment, type: String, source: Int) {
    // Opens the Flutter page "id_heart_blood_test" with the type and source as its arguments.
    com.transsion.common.flutter.FlutterUtil.openPage(
        fragment.requireContext(), "id_heart_blood_test", mapOf("type" to type, "source" to source)
    )
}

internal fun trackBloodOxygenTable(fragment: HealthFragment, source: Int) {
    // The same page as openHeartBloodTest, with the type "blood".
    openHeartBloodTest(fragment, "blood", source)
}

/** Opens the about page of the chart: "1" heart rate, "2" blood oxygen. */
internal fun openHeartBloodAbout(fragment: HealthFragment, type: String) {
    // toInt turns "2" into 2 and throws NumberFormatException for a string that is not a number.
    com.transsion.common.flutter.FlutterUtil.openPage(
        fragment.requireContext(), "id_chart_about", mapOf("type" to type.toInt())
    )
}
