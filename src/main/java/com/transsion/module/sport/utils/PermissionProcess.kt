/*
 * Walks through the permission checks needed before a sport session and then runs an action
 * supplied by the caller. The caller sets sportType and pendingAction, adds this fragment, and
 * calls checkPermissions. That may first request activity recognition, then show a one-time
 * reminder stored in DataStore, check GPS through the provider built in onAttach, and request fine
 * location. onRequestPermissionsResult picks up each answer: it re-enters checkPermissions once
 * activity recognition is granted, and after the fine-location answer it either calls
 * runPendingAction or shows a dialog that leads to the app settings.
 */
package com.transsion.module.sport.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.hasBackgroundLocationPermission
import com.transsion.common.utils.hasPermission
import com.transsion.common.utils.openAppSettings
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.sport.R
import com.transsion.module.sport.maps.lcoation.SportLocationProvider
import com.transsion.module.sport.maps.lcoation.SportLocationProviderFactory
import com.transsion.module.sport.view.SportAccessFineDialogFragment
import com.transsion.module.sport.view.SportPermissionDialogFragment
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 运动模块权限处理类
 */
class PermissionProcess : Fragment() {

    /**
     * Result code with no handling: its branch in onRequestPermissionsResult is empty.
     */
    val reservedRequestCode: Int = 1 //预留requestCode

    /**
     * Routes the fine-location answer to its branch in onRequestPermissionsResult; it must stay
     * different from 0 and reservedRequestCode.
     */
    private val locationRequestCode: Int = 3 //申请定位权限requestCode

    var pendingAction: (() -> Unit)? = null //权限通过后待执行的操作
    /**
     * Set by checkPermissions and cleared after the action runs, so pendingAction runs at most
     * once each time checkPermissions sets it.
     */
    private var pendingLaunch = false

    /**
     * Assigned in onAttach, so checkLocationSetting throws if it is reached before the fragment is
     * attached.
     */
    lateinit var locationProvider: SportLocationProvider

    /**
     * Value 0 adds the activity-recognition step. Value 2 picks the cycling texts and stops the
     * action from running when location is refused. Other values, such as the default 1, skip
     * both.
     */
    var sportType: Int = 1

    /**
     * Called with true when fine and background location are both granted, and with false from the
     * cancel buttons. For example, sportType 1 with result false still runs the action, while
     * sportType 2 with false returns and does nothing.
     */
    fun runPendingAction(result: Boolean) {
        // Returns before pendingLaunch is reset, so the flag stays set after a refused cycling
        // check.
        if (sportType == 2 && !result) {
            return
        }
        LogUtil.logDebug("launchActivity...")
        // Stops a second call from running the action again, for example a cancel button pressed
        // after the action has already run.
        if (pendingLaunch) {
            pendingAction?.invoke()
            pendingLaunch = false
        }
    }

    /**
     * Entry point of the chain, and also re-entered from the activity-recognition result once it
     * is granted; on that second pass the permission is held, so control goes on to the location
     * steps.
     */
    fun checkPermissions() {
        // requireContext and parentFragmentManager below need an attached fragment, so an
        // unattached call does nothing.
        if (!isAdded) {
            return
        }
        pendingLaunch = true
        // activity recognition permission
        if (sportType == 0) {
            // ACTIVITY_RECOGNITION became a runtime permission in Android 10 (Q); older versions
            // treat it as not needed and skip this step.
            val needHeartRatePermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    !requireContext().hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                } else {
                    false
                }
            if (needHeartRatePermission) {
                // apply for activity recognition permission
                val permissionReq = Manifest.permission.ACTIVITY_RECOGNITION
                // The literal 0 must match the first branch in onRequestPermissionsResult. The
                // return ends this pass, and the location steps wait for that callback.
                requestPermissions(
                    arrayOf(permissionReq),
                    0
                )
                return
            }
        }
        // gps location permission
        lifecycleScope.launch {
            // Read on the IO dispatcher with a default of true, so the reminder dialog appears
            // until its callback has stored false.
            val isNeedRemind = withContext(Dispatchers.IO) {
                DataStoreUtil.output(
                    requireContext(),
                    "key_gsp_accessfine_remind",
                    true
                )
            }
            if (isNeedRemind) {
                // popup sport permission dialog
                val mDialog = SportPermissionDialogFragment()
                // Runs when the reminder is confirmed: it dismisses the dialog, stores false so
                // later calls skip the reminder, and continues to the GPS check.
                mDialog.callback = {
                    it.dismissAllowingStateLoss()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // This write is launched separately and not awaited, so
                        // checkLocationSetting runs before it finishes.
                        DataStoreUtil.input(
                            requireContext(),
                            "key_gsp_accessfine_remind",
                            false
                        )
                    }
                    // check Location Setting (gps)
                    checkLocationSetting()
                }
                // Shown on the parent's fragment manager; the chain pauses until the callback
                // fires.
                mDialog.showFragmentSafely(
                    fragmentManager = parentFragmentManager,
                    tag = "mFirstRemindOpenGpsAndAccessFineDialog"
                )
            } else {
                // check location setting (gps)
                checkLocationSetting()
            }
        }
    }

    /**
     * 检查GPS是否开启，开启后申请精准定位权限，否则弹窗提示
     */
    private fun checkLocationSetting() {
        // A fine-location request is made only with GPS on. Otherwise a dialog is shown and
        // nothing further in this file moves the chain forward.
        if (locationProvider.isGpsEnabled()) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationRequestCode
            )
        } else {
            // The inner requireContext().apply lets getString resolve against the context, while
            // the unqualified m-fields still set the DialogBean from the outer apply.
            DialogBean().apply dialogBean@{
                requireContext().apply {
                    mTitleHorizontalCenter = true
                    mTitle = getString(R.string.common_reminder)
                    mMessage =
                        getString(if (sportType == 2) R.string.sport_cycling_need_gps else R.string.sport_need_gps)
                    mPositiveButtonText = getString(R.string.sport_go_settings)
                    // The listeners receive this fragment so they can call back into it.
                    mPositiveOnClickListener = PermissionSettingsDialogListener(this@PermissionProcess)
                    mNegativeButtonText = getString(R.string.common_cancel)
                    mNegativeOnClickListener = PermissionRejectDialogListener(this@PermissionProcess)
                    mCancelable = true
                }
                CurrencyDialog().apply {
                    bean = this@dialogBean
                    showFragmentSafely(
                        fragmentManager = this@PermissionProcess.parentFragmentManager,
                        tag = "gpsDialog"
                    )
                }
            }
        }
    }

    /**
     * Builds the provider from the application context, so the provider does not hold the
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        locationProvider = SportLocationProviderFactory.createDefault(
            context = applicationContext
        )
    }

    /**
     * Clears the action, so a later runPendingAction finds null and invokes nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebug("PermissionProcess onDestroy")
        pendingAction = null
    }

    /**
     * Continues the chain for request code 0 (activity recognition) and locationRequestCode (fine
     * location), each time finding the result by the permission's position in the returned array.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        LogUtil.logDebug("onRequestPermissionsResult $permissions,$grantResults")
        when (requestCode) {
            0 -> { //是否允许锻炼数据的处理结果
                // Looks the permission up by name instead of assuming it is at index 0; if it is
                // missing, indexOf gives -1 and the method returns.
                val requestIndex = permissions.indexOf(Manifest.permission.ACTIVITY_RECOGNITION)
                if (requestIndex < 0 || requestIndex > grantResults.size) {
                    return
                }
                val buttonRate = grantResults[requestIndex]
                // Granted: checkPermissions runs again, and this time it passes the activity step
                // and moves on to location.
                if (buttonRate == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions()
                } else {
                    DialogBean().apply dialogBean@{
                        requireContext().apply {
                            mTitleHorizontalCenter = true
                            mTitle = getString(R.string.common_reminder)
                            mNegativeButtonText = getString(R.string.common_cancel)
                            // Cancel only closes the dialog, so on a denial the action never runs
                            // and pendingLaunch stays set.
                            mNegativeOnClickListener= DialogDismissListener()
                            mPositiveButtonText = getString(R.string.common_go_settings)
                            mPositiveOnClickListener = object : OnDialogActionListener {
                                override fun onAction(dialog: Dialog) {
                                    dialog.dismiss()
                                    // Opens the app's system settings page so the permission can
                                    // be granted by hand; nothing here resumes the chain
                                    // afterwards.
                                    this@PermissionProcess.requireContext().openAppSettings()
                                }
                            }
                            mMessage = getString(R.string.sport_activity_permission_off)
                            mCancelable = true
                        }
                        CurrencyDialog().apply {
                            bean = this@dialogBean
                            showFragmentSafely(
                                fragmentManager = this@PermissionProcess.parentFragmentManager,
                                tag = "ACTIVITY_RECOGNITION"
                            )
                        }
                    }
                }
                CompletableFuture.allOf()
            }

            reservedRequestCode -> {
            }

            locationRequestCode -> { // 精准定位权限回调
                val requestIndex = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
                if (requestIndex < 0 || requestIndex > grantResults.size) return
                val accessFineResult = grantResults[requestIndex]
                // With fine location granted, background location decides whether the action runs
                // now or a settings dialog comes first.
                if (accessFineResult == PackageManager.PERMISSION_GRANTED) {
                    // 检查用户是否开启了后台定位
                    if (!requireContext().hasBackgroundLocationPermission()) {
                        // 没有在器官 或者设置-》应用管理 的 位置页，选择 始终
                        DialogBean().apply dialogBean@{
                            requireContext().apply {
                                mTitleHorizontalCenter = true
                                mTitle = getString(R.string.common_reminder)
                                mMessage =
                                    getString(if (sportType == 2) R.string.sport_cycling_background_lcoation_tip else R.string.sport_background_lcoation_tip)
                                mPositiveButtonText = getString(R.string.sport_go_settings)
                                mPositiveOnClickListener =
                                    BackgroundPermissionDialogListener(this@PermissionProcess)
                                mNegativeButtonText = getString(R.string.common_cancel)
                                mNegativeOnClickListener =
                                    PermissionRejectListener(this@PermissionProcess)
                                mCancelable = true
                            }
                            CurrencyDialog().apply {
                                bean = this@dialogBean
                                showFragmentSafely(
                                    fragmentManager = this@PermissionProcess.parentFragmentManager,
                                    tag = "accessBackGroundLocationDialog"
                                )
                            }
                        }
                    } else {
                        // Both location permissions are held, so the action runs with a true
                        // result.
                        runPendingAction(true)
                    }
                } else {
                    // 精准定位权限拒绝
                    // 检查是否已有后台定位权限
                    if (requireContext().hasBackgroundLocationPermission()) {
                        // accessFine
                        val tipsStringRes =
                            if (sportType == 2) {
                                // The cycling tip or the general tip is chosen by sportType, as in
                                // the other dialogs.
                                R.string.sport_cycling_accessfine_tip
                            } else {
                                R.string.sport_accessfine_tip
                            }
                        // Confirm opens the app settings without running the action; cancel
                        // reports false, which for sportType 2 leaves the action unrun.
                        val dialogParam = SportAccessFineDialogFragment.DialogParams(
                            iconResId = tipsStringRes,
                            onConfirm = {
                                it.dismissAllowingStateLoss()
                                requireContext().openAppSettings()
                            },
                            onCancel = {
                                runPendingAction(false)
                            }
                        )
                        val mAccessFineRemindDialog = SportAccessFineDialogFragment()
                        mAccessFineRemindDialog.params = dialogParam
                        // Unlike the other dialogs, this one is shown on the activity's fragment
                        // manager rather than the parent fragment's.
                        mAccessFineRemindDialog.showFragmentSafely(
                            fragmentManager = requireActivity().supportFragmentManager,
                            tag = "mAccessFineRemindDialog"
                        )
                    } else {
                        // accessfine + background
                        // popup dialog to tip user go to the setting, allow "Background location" & accessfine
                        DialogBean().apply dialogBean@{
                            // Neither fine nor background location is held, so a single dialog
                            // asks for both in the settings.
                            requireContext().apply {
                                mTitleHorizontalCenter = true
                                mTitle = getString(R.string.common_reminder)
                                mMessage =
                                    getString(if (sportType == 2) R.string.sport_cycling_background_and_accessfine_tip else R.string.sport_background_and_accessfine_tip)
                                mPositiveButtonText = getString(R.string.sport_go_settings)
                                mPositiveOnClickListener = object : OnDialogActionListener {
                                    override fun onAction(dialog: Dialog) {
                                        dialog.dismiss()
                                        this@PermissionProcess.requireContext().openAppSettings()
                                    }
                                }
                                mNegativeButtonText = getString(R.string.common_cancel)
                                mNegativeOnClickListener = object : OnDialogActionListener {
                                    override fun onAction(dialog: Dialog) {
                                        dialog.dismiss()
                                        // Reports the refusal; whether the action still runs
                                        // depends on sportType in runPendingAction.
                                        runPendingAction(false)
                                    }
                                }
                                mCancelable = true
                            }
                            CurrencyDialog().apply {
                                bean = this@dialogBean
                                showFragmentSafely(
                                    fragmentManager = this@PermissionProcess.parentFragmentManager,
                                    tag = "accessFineAndBackGroundLocationDialog"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used as the cancel action of the activity-recognition dialog; it only closes the dialog and
     * leaves the pending action alone.
     */
    class DialogDismissListener : OnDialogActionListener {
        override fun onAction(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
