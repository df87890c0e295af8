/*
 * Drives a device firmware update screen from one stream of update events supplied by the device
 * manager. In onCreate the screen checks for a connected device and a validated network, then
 * observes view-model LiveData and collects the update flow. Each event moves
 * viewModel.updateState between 0, 1 (download started) and 2 (install started or progressing),
 * and refreshes the subtitle, the progress bar and a progress dialog to match. Because the state
 * and progress values live in the view model, the end of onCreate rebuilds the matching UI when
 * the activity is created again. A finished update saves a firmware record, notifies Flutter and
 * an analytics event, then closes the screen.
 */
package com.transsion.module.device.view.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.PercentProgressDialog
import com.transsion.module.device.R
import com.transsion.module.device.bean.FirmwareUpdateBean
import com.transsion.module.device.flutter.OtaSuccessResult
import com.transsion.module.device.utils.FirmwareUpdateManager
import com.transsion.module.device.viewmodel.UpdateViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.widgetslib.dialog.PromptDialog
import device.binding.UpdateBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 设备固件升级页面
 */
class UpdateActivity : BaseDeviceActivity() {
    /**
     * Assigned in onCreate before any other member reads it; onDestroy reads it too, so an early
     * finish() still relies on this assignment running first.
     */
    private lateinit var mBinding: UpdateBinding
    /**
     * Exposed as a plain Java field rather than a property; set by showUpdateDialog and cleared on
     * completion, failure and onDestroy.
     */
    @JvmField
    var updateDialog: PromptDialog? = null
    /**
     * Exit-confirmation dialog, built once on the first confirmExit call while an update runs and
     * reused afterwards.
     */
    private var currencyDialog: CurrencyDialog? = null
    /**
     * Builder for updateDialog, kept so that later calls can push new progress values into the
     * same dialog.
     */
    private var loadingDialog: PercentProgressDialog? = null
    val viewModel: UpdateViewModel by viewModel()

    private var loadingAnimator: ObjectAnimator? = null
    val deviceManager by inject<IDeviceManagerSpi>()

    /**
     * Returns true only while updateState is 0, so a disconnect during download (1) or install (2)
     * does not count as a reason to finish here.
     */
    override fun shouldFinishOnDisconnect(): Boolean {
        return viewModel.updateState == 0
    }

    /**
     * Routes the system back press through the same check as the toolbar arrow.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * With any update stage active (state above 0) it asks for confirmation instead of closing;
     * the dialog's positive button goes to FirmwareAbortListener. In state 0 it finishes right
     * away.
     */
    fun confirmExit() {
        if (viewModel.updateState > 0) {
            if (currencyDialog == null) {
                val dialogBean = DialogBean().apply {
                    mTitleHorizontalCenter = true
                    mTitle = getString(R.string.common_reminder)
                    mMessage = getString(R.string.health_device_sure_exit_update)
                    mCancelable = true
                    mNegativeButtonText = getString(R.string.device_common_cancel)
                    mNegativeOnClickListener = SettingsDismissListener2()
                    mPositiveButtonText = getString(R.string.device_confirm)
                    mPositiveOnClickListener = FirmwareAbortListener(this@UpdateActivity)
                }
                currencyDialog = CurrencyDialog().apply {
                    bean = dialogBean
                }
            }
            // The isAdded check keeps repeated presses from adding the same fragment instance
            // twice.
            if (!currencyDialog!!.isAdded) {
                currencyDialog!!.showFragmentSafely(
                    supportFragmentManager,
                    "showAbortUpgradeProgress",
                    false
                )
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UpdateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        // Without a connected device the screen closes before any observer or collector is
        // registered.
        if (deviceManager.getConnectedDevice() == null) {
            finish()
            return
        }
        // 判断网络是否可用
        if (!NetworkUtil.isNetworkValidated(this)) {
            viewModel.showUpdatePrompt(getString(R.string.common_network_not_available))
        } else {
            viewModel.init()
        }
        mBinding.toolbar.setNavigationOnClickListener {
            confirmExit()
        }
        mBinding.progressBar.disableAnimation()
        // 正在检查升级
        viewModel.checking.observe(this) { isChecking ->
            if (isChecking) {
                val loadingView = mBinding.loadingView
                // Any earlier animator is cancelled first, so repeated true values never leave two
                // rotations running on the same view.
                loadingAnimator?.cancel()
                loadingAnimator =
                    ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f).apply {
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        // One full 0 to 360 degree turn per 1000 ms, repeated until checking turns
                        // false or the activity is destroyed.
                        duration = 1000
                        start()
                    }
            } else {
                loadingAnimator?.cancel()
                mBinding.loadingView.clearAnimation()
            }
        }
        // The bar starts full; download events later reset it to 0 and advance it.
        mBinding.progressBar.progress = 100f
        lifecycleScope.launch {
            // collectLatest cancels a block still suspended (such as the delay in the failure
            // branch) as soon as a newer event arrives.
            deviceManager.getFirmwareUpdateProgressStateFlow().collectLatest {
                // Every event hides this flag; only the failure branch below sets it back to true.
                viewModel.visible.value = false
                when (it) {
                    is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity -> {
                        viewModel.updateState = 1
                        // Resets the subtitle to formatPercent(0) and stores progressScale so a
                        // recreated activity can restore the bar.
                        viewModel.subtitle.postValue(UpdateViewModel.formatPercent(0))
                        mBinding.progressBar.progress = 0f
                        viewModel.progressScale = 0f
                    }

                    is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity -> {
                        LogUtil.logVerbose("UpdateActivity, downloadProgress = ${it.progress}")
                        // Download progress counts only in state 1; if install or failure has
                        // already changed the state, late download values are ignored.
                        if (viewModel.updateState == 1) {
                            viewModel.subtitle.postValue(UpdateViewModel.formatPercent(it.progress))
                            mBinding.progressBar.progress = it.progress.toFloat()
                            viewModel.progressScale = it.progress.toFloat()
                        }
                    }

                    is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadCompleteEntity -> {
                        // The download total is forced to 100 here regardless of the last reported
                        // progress.
                        viewModel.subtitle.postValue(UpdateViewModel.formatPercent(100))
                        viewModel.progressScale = 100f
                        mBinding.progressBar.progress = 100f
                        ToastUtil.showStringRes(R.string.health_device_downloaded, this@UpdateActivity)
                        LogUtil.logVerbose("UpdateActivity, downloadComplete, isDestroyed = $isDestroyed")
                    }

                    is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity -> {
                        viewModel.updateState = 2
                        LogUtil.logVerbose("UpdateActivity, downloadComplete, isVisible = ${currencyDialog?.isVisible}")
                        // Once install starts, an open exit-confirmation dialog is dismissed.
                        if (currencyDialog?.dialog?.isShowing == true) {
                            currencyDialog?.dialog?.dismiss()
                        }
                        // The comparison with true also posts an empty subtitle when the current
                        // value is null, not only when it is non-empty.
                        if (viewModel.subtitle.value?.isEmpty() != true) {
                            viewModel.subtitle.postValue("")
                        }
                        mBinding.progressBar.progress = 100f
                        showUpdateDialog(0)
                        LogUtil.logVerbose("UpdateActivity, startUpdate, isDestroyed = ${isDestroyed}, isShowing = ${updateDialog?.isShowing}")
                    }

                    is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity -> {
                        viewModel.updateState = 2
                        if (isDestroyed || updateDialog?.isShowing == false) {
                            LogUtil.logError("UpdateActivity, progress = ${it.progress}, isDestroyed = ${isDestroyed}, isShowing = ${updateDialog?.isShowing}, mUpdateState = ${viewModel.updateState}")
                        }
                        if (viewModel.subtitle.value?.isEmpty() != true) {
                            viewModel.subtitle.postValue("")
                        }
                        // The latest install percentage is kept in retryCount, which the state-2
                        // restore at the end of onCreate passes to showUpdateDialog.
                        viewModel.retryCount = it.progress
                        showUpdateDialog(it.progress)
                    }

                    is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity -> {
                        LogUtil.logVerbose("UpdateActivity, update complete, mac: ${it.mac}")
                        viewModel.updateState = 0
                        // Pushes the dialog to 100 before the branch dismisses it a few lines
                        // below.
                        showUpdateDialog(100)
                        viewModel.versionText.postValue(viewModel.newVersion)
                        viewModel.subtitle.postValue("")
                        if (!isDestroyed) {
                            if (updateDialog?.isShowing == true) {
                                updateDialog?.dismiss()
                                updateDialog = null
                            }
                        }
                        // The passed context carries the lifecycleScope Job, so this coroutine's
                        // parent is that scope and not the collecting block; a newer event
                        // cancelling the block does not cancel this save and finish work.
                        launch(lifecycleScope.coroutineContext) {
                            val context = applicationContext
                            val macStr = it.mac
                            val persistence = FirmwareUpdateManager(context)
                            // Reuses the stored record for this mac when one exists, otherwise
                            // builds a new one with the new version, both ignore flags false and
                            // the current time.
                            val record = persistence.getFirmwareUpdateRecord(macStr) ?: run {
                                FirmwareUpdateBean(
                                    macStr, viewModel.newVersion, false, false,
                                    System.currentTimeMillis()
                                )
                            }
                            // Whether loaded or new, the record always gets the current check
                            // time, both ignore flags cleared and the new version before it is
                            // saved.
                            record.checkedTime = System.currentTimeMillis()
                            record.isFifteenDaysIgnored = false
                            record.isSevenDayIgnored = false
                            record.versionName = viewModel.newVersion
                            persistence.saveRecord(record)
                            // 调用ota成功结果方法
                            FlutterUtil.getMainChannel(context).invokeMethod(
                                "ota_success",
                                macStr,
                                OtaSuccessResult()
                            )
                            val data = Bundle()
                            data.putString("result", "1")
                            AthenaUtil.sendAthenaData(data, "health_device_ota_result")
                            // Waits 500 ms after the channel call and the analytics event before
                            // closing the screen.
                            delay(500)
                            finish()
                        }
                    }

                    else -> {
                        viewModel.visible.value = true
                        if (!isDestroyed) {
                            if (updateDialog?.isShowing == true) {
                                updateDialog?.dismiss()
                                updateDialog = null
                            }
                        }
                        viewModel.updateState = 0
                        viewModel.subtitle.postValue(getString(R.string.health_device_retry))
                        mBinding.progressBar.progress = 100f
                        // Posts versionText with its own current value so that observers receive
                        // it again.
                        viewModel.versionText.postValue(viewModel.versionText.value)
                        // When the activity is destroyed or autoCheck is set, the UI is reset but
                        // no toast, analytics event or disconnect check follows.
                        if (isDestroyed || viewModel.autoCheck) {
                            LogUtil.logVerbose("UpdateActivity, isDestroyed = ${isDestroyed}, isUserCancelUpgrade = ${viewModel.autoCheck}")
                            return@collectLatest
                        }
                        // The failure analytics result "2" is sent only when the network is
                        // validated; without a network only the toast is shown.
                        if (NetworkUtil.isNetworkValidated(this@UpdateActivity)) {
                            // 提示升级失败
                            val data = Bundle()
                            data.putString("result", "2")
                            AthenaUtil.sendAthenaData(data, "health_device_ota_result")
                            ToastUtil.showStringRes(
                                R.string.health_device_update_fail,
                                this@UpdateActivity
                            )
                        } else {
                            // 提示网络不可用
                            ToastUtil.showStringRes(
                                R.string.common_network_not_available,
                                this@UpdateActivity
                            )
                        }
                        // After 300 ms the screen closes if the device has disconnected; a newer
                        // event arriving during the wait cancels this check.
                        delay(300)
                        if (deviceManager.getConnectedDevice() == null) {
                            LogUtil.logVerbose("UpdateActivity, device is disconnected!!!")
                            finish()
                        }
                    }
                }
            }
        }
        // 低电量
        viewModel.progress.observe(this) { progress ->
            if (progress < 30 || progress == 102) {
                val dialogBean = DialogBean().apply {
                    mTitleHorizontalCenter = true
                    mTitle = getString(R.string.common_reminder)
                    mMessage = getString(R.string.health_device_low_power)
                    mCancelable = true
                    mPositiveButtonText = getString(R.string.common_i_know)
                    mPositiveOnClickListener = PermissionDismissListener()
                }
                CurrencyDialog().apply {
                    bean = dialogBean
                }.showFragmentSafely(supportFragmentManager, "showLowPowerDialog", false)
            }
        }
        // Only logs subtitle changes; the layout reads subtitle through the binding.
        viewModel.subtitle.observe(this) { updateContent ->
            LogUtil.logVerbose("UpdateActivity, updateContent: $updateContent")
        }
        LogUtil.logVerbose("UpdateActivity, state: ${viewModel.updateState}, updateContent: ${viewModel.subtitle.value}")
        // Restores the UI from view-model state that was set before this instance was created; in
        // state 0 nothing is restored.
        when (viewModel.updateState) {
            0 -> {
                LogUtil.logInfo("UpdateActivity, initial state")
            }
            1 -> {
                viewModel.subtitle.postValue(
                    UpdateViewModel.formatPercent(viewModel.progressScale.toInt())
                )
                // For example, a stored progressScale of 42.0 restores the bar to 42 and the
                // subtitle to formatPercent(42).
                mBinding.progressBar.progress = viewModel.progressScale
            }
            2 -> {
                viewModel.subtitle.postValue("")
                // Reopens the progress dialog at the last install percentage saved in retryCount.
                showUpdateDialog(viewModel.retryCount)
            }
        }
    }

    /**
     * Creates the progress dialog on demand and updates its message and percentage; it is safe to
     * call again with new values, since it reuses a dialog that is still showing.
     */
    private fun showUpdateDialog(progress: Int) {
        if (isDestroyed) {
            LogUtil.logError("showUpdateDialog() UpdateActivity is destroyed!!!")
            return
        }
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated progress events update one dialog.
        if (updateDialog == null || updateDialog?.isShowing == false) {
            // 避免窗口异常
            try {
                loadingDialog = PercentProgressDialog(this@UpdateActivity).apply {
                    setTitle(R.string.health_device_upgrading)
                    setIntro(getString(R.string.health_device_keep_foreground))
                    setIntroUnderMessage("")
                    setTextVisible(true)
                    max = 100
                    progressBar.max = 100
                }
                updateDialog = loadingDialog?.create()
                updateDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
                updateDialog?.show()
            } catch (ex: IllegalStateException) {
                LogUtil.logVerbose("UpdateActivity, error=${ex.message}")
            }
            // 对话框自定义返回键
            updateDialog?.setOnKeyListener(UpdateBackKeyListener(this))
        }
        // 更新百分比
        updateDialog?.setMessage(
            getString(
                if (progress > 0) {
                    R.string.health_device_keep_foreground
                } else {
                    R.string.device_preparing_please_wait
                }
            )
        )
        loadingDialog?.apply {
            // The percentage text is hidden at 0 and shown for any positive progress.
            setTextVisible(progress > 0)
            setProgress(progress)
            // initViews runs only when the dialog's content view has not been built yet.
            if (contentView == null) {
                initViews()
            }
            // The secondary bar is capped at max, so with max 100 a progress of 120 shows as 100.
            progressBar.secondaryProgress = progress.coerceAtMost(max)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless rotation so the animator no longer holds the view after destruction.
        loadingAnimator?.cancel()
        mBinding.loadingView.clearAnimation()
        viewModel.checking.removeObservers(this)
        // Dismisses a dialog that is still showing so its window does not outlive the activity;
        // the reference is then dropped.
        if (updateDialog?.isShowing == true) {
            updateDialog?.dismiss()
        }
        updateDialog = null
    }
}
