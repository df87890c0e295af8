/*
 * Drives a fragment with no view through a fixed chain of location checks: location services on,
 * then foreground permission, then background permission. It reports one Boolean to
 * resultListener. checkPermissions reads a snapshot from PermissionHelper.getPermissionState and
 * stops at the first missing step. At that step it shows a CurrencyDialog, requests permissions
 * with code 0, or opens settings. Answers return through onRequestPermissionsResult and
 * onActivityResult (code 1 for location source settings, code 2 for the app details page), which
 * re-read the state and resume the chain. Callers get the instance from getOrCreateFragment, set
 * resultListener and dialogTagSuffix, then call checkPermissions.
 */
package com.transsion.common.utils

import android.content.DialogInterface
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GpsPermissionFragment : Fragment() {

    interface ResultCallback {
        fun onResult(result: Boolean)
    }

    /**
     * Must be set before checkPermissions; while it is null, notifyResult drops every result.
     */
    var resultListener: ResultCallback? = null

    /**
     * Each field holds the dialog on screen for its step and is cleared by that dialog's dismiss
     * listener, which lets the show methods skip a second copy while one is visible.
     */
    var gpsDialog: CurrencyDialog? = null
    var backgroundDialog: CurrencyDialog? = null // Background permission dialog
    /**
     * Set only by the GPS dialog's settings button; onActivityResult uses it to choose between
     * resuming the chain and just reporting the GPS switch.
     */
    var waitingForSettings = false // 是否等待设置页返回

    fun notifyResult(result: Boolean) {
        resultListener?.onResult(result)
    }

    /**
     * Order matters because each step assumes the earlier ones passed, e.g. with GPS off and no
     * permission only the GPS dialog appears, and the permission request follows once the user
     * returns from settings with GPS on.
     */
    fun checkPermissions() {
        waitingForSettings = false // 重置等待状态
        val permissionState = PermissionHelper.getPermissionState()

        // Now, check each permission in order, and return immediately if a step fails.
        if (!permissionState.gpsEnabled) {
            showGpsDialog()
            return
        }

        if (!permissionState.hasPermission) {
            requestLocationPermission()
            return
        }

        val ctx = context
        // A null context counts as lacking background permission.
        if (ctx == null || !ctx.hasBackgroundLocationPermission()) {
            showBackgroundLocationDialog()
            return
        }

        // If all steps in the chain were successful, then everything is good.
        notifyResult(true)
    }

    /**
     * Coarse and fine location are requested together with code 0 only when a rationale is
     * reported for either one; otherwise the flow goes to the background-location dialog, whose
     * settings button opens the app details page.
     */
    fun requestLocationPermission() {
        val isDenied = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        LogUtil.logDebug("GpsPermissionFragment, requestLocationPermission: shouldShowRationale=$isDenied")
        if (!isDenied) {
            showBackgroundLocationDialog()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        }
    }

    /**
     * Cancelling this dialog reports true if location services are on and a foreground permission
     * is held, so background access is not required for a positive result.
     */
    fun showBackgroundLocationDialog() {
        val ctx = context ?: return

        // 检查 backgroundDialog 是否已经存在且正在显示
        if (backgroundDialog?.isVisible == true) {
            LogUtil.logDebug("GpsPermissionFragment, Background location dialog is already showing, skip display")
            return
        }

        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = ctx.getString(R.string.common_open_location_permission_title)
            mMessage = ctx.getString(R.string.common_open_location_permission_tips)
            mPositiveButtonText = ctx.getStringByName("sport_go_settings")
            mPositiveOnClickListener = AppSettingsClickListener(ctx, this@GpsPermissionFragment)
            mNegativeButtonText = ctx.getString(R.string.common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    // 后台定位权限取消时，检查前台定位权限并返回结果
                    val permissionState = PermissionHelper.getPermissionState()
                    notifyResult(permissionState.gpsEnabled && permissionState.hasPermission)
                }
            }
            // Clearing the field on dismiss lets the next call build a fresh dialog.
            mOnDismissListener = DialogInterface.OnDismissListener { backgroundDialog = null; LogUtil.logDebug("TAG, setOnDismissListener  mBackgroundLocationDialog is null") }
            mCancelable = true
        }
        // The tag carries dialogTagSuffix so that dialogs from different callers get distinct tags
        // in the parent fragment manager.
        backgroundDialog = CurrencyDialog().apply { bean = dialogBean }
        // 使用统一的 showFragmentSafely 方法
        backgroundDialog?.showFragmentSafely(parentFragmentManager, "backgroundLocationDialog_${dialogTagSuffix}", false)
    }

    /**
     * The settings button marks waitingForSettings and opens location source settings with code 1;
     * the cancel button reports false.
     */
    fun showGpsDialog() {
        val ctx = context ?: return

        // 检查 gpsDialog 是否已经存在且正在显示
        if (gpsDialog?.isVisible == true) {
            LogUtil.logDebug("GpsPermissionFragment, GPS dialog is already showing, skip display")
            return
        }

        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = ctx.getString(R.string.common_open_gps_title)
            mMessage = ctx.getString(R.string.common_open_gps_tips)
            mPositiveButtonText = ctx.getStringByName("sport_go_settings")
            mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    waitingForSettings = true // 标记等待设置页返回
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
                }
            }
            mNegativeButtonText = ctx.getString(R.string.common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    notifyResult(false)
                }
            }
            mOnDismissListener = DialogInterface.OnDismissListener { gpsDialog = null }
            mCancelable = true
        }
        gpsDialog = CurrencyDialog().apply { bean = dialogBean }
        // 使用统一的 showFragmentSafely 方法
        gpsDialog?.showFragmentSafely(parentFragmentManager, "gpsDialog_${dialogTagSuffix}", false)
    }

    /**
     * Read only when the two dialog tags are built, so it must be set before a dialog is shown.
     */
    var dialogTagSuffix: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebug("GpsPermissionFragment, onActivityResult requestCode=$requestCode resultCode=$resultCode")
        // With waitingForSettings set, the chain resumes past the GPS step, e.g. GPS now on but no
        // permission leads to requestLocationPermission; otherwise only the GPS switch state is
        // reported.
        if (requestCode == 1) {
            // 从 GPS 设置页返回
            val permissionState = PermissionHelper.getPermissionState()

            if (waitingForSettings) {
                if (permissionState.gpsEnabled) {
                    if (!permissionState.hasPermission) {
                        requestLocationPermission()
                    } else {
                        val ctx = context
                        if (ctx == null || !ctx.hasBackgroundLocationPermission()) {
                            showBackgroundLocationDialog()
                        } else {
                            notifyResult(true)
                        }
                    }
                } else {
                    notifyResult(false)
                }
            } else {
                notifyResult(permissionState.gpsEnabled)
            }
        } else if (requestCode == 2) {
            // 后台定位权限设置页返回
            val permissionState = PermissionHelper.getPermissionState()
            // Code 2 reports true at once only when all three checks pass; otherwise
            // checkPermissions restarts the whole chain and may show a dialog again.
            if (permissionState.gpsEnabled && permissionState.hasPermission) {
                val ctx = context
                if (ctx != null && ctx.hasBackgroundLocationPermission()) {
                    notifyResult(true)
                    return
                }
            }
            checkPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One granted entry for either location permission is enough to go on; an empty array or
        // no grants at all report false.
        if (requestCode == 0) {
            if (grantResults.isEmpty() || grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
                notifyResult(false)
            } else {
                val permissionState = PermissionHelper.getPermissionState()
                if (!permissionState.gpsEnabled) {
                    showGpsDialog()
                } else {
                    val ctx = context
                    if (ctx == null || !ctx.hasBackgroundLocationPermission()) {
                        showBackgroundLocationDialog()
                    } else {
                        notifyResult(true)
                    }
                }
            }
        }
    }

    /**
     * 定位权限与 GPS 开关检查，以及 Fragment 的获取或创建
     */
    object PermissionHelper {
        /**
         * Builds a fresh snapshot on every call; with no application context both flags are false,
         * which sends checkPermissions to the GPS dialog.
         */
        fun getPermissionState(): AppContextHolder.PermissionCheckResult {
            LogUtil.logDebug("GpsPermissionFragment: 开始权限检查")
            val context = AppContextHolder.appContext ?: return AppContextHolder.PermissionCheckResult(
                hasPermission = false,
                gpsEnabled = false,
                errorMessage = "Application Context 未初始化"
            )

            // 触发权限检查（异步）
            CoroutineScope(Dispatchers.Default).launch {
                // Runs detached on Dispatchers.Default; its outcome does not feed into the
                // returned state.
                checkLocationPermissionLater(context)
            }

            // 检查GPS开关
            val gpsEnabled = try {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                // Location counts as on when either the GPS or the network provider is enabled; a
                // null manager or any thrown exception gives false.
                locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                        locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
            } catch (e: Exception) {
                false
            }

            // 检查权限
            val hasPermission = context.hasAnyPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            LogUtil.logDebug("PermissionChecker, 位置权限: $hasPermission, GPS: $gpsEnabled")

            return AppContextHolder.PermissionCheckResult(
                hasPermission = hasPermission,
                gpsEnabled = gpsEnabled,
                errorMessage = null
            )
        }

        /**
         * Repeated calls return the one fragment under the fixed tag, so they share its listener
         * and dialogs; a new one is added with commitNow so it is attached before the caller uses
         * it.
         */
        fun getOrCreateFragment(fm: FragmentManager): GpsPermissionFragment {
            val existing = fm.findFragmentByTag("GpsPermissionFragment")
            if (existing is GpsPermissionFragment) return existing
            val fragment = GpsPermissionFragment()
            // 检查FragmentManager状态，避免在Activity状态保存后提交事务
            if (!fm.isStateSaved) {
                fm.beginTransaction().add(fragment, "GpsPermissionFragment").commitNow()
            } else {
                LogUtil.logDebug("GpsPermissionFragment, createInstance: FragmentManager state is saved, cannot add fragment")
            }
            // When state was already saved, the new fragment is returned without being added.
            return fragment
        }
    }

    /**
     * Opens this app's details page through a package URI, with code 2, so the result reaches the
     * fragment's onActivityResult and background permission is checked again.
     */
    class AppSettingsClickListener(
        val context: Context,
        val fragment: GpsPermissionFragment
    ) : OnDialogActionListener {
        override fun onAction(dialog: Dialog) {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            }
            fragment.startActivityForResult(intent, 2) // 使用requestCode=2
        }
    }
}
