/*
 * Decides whether the installed app is older than the version published in Firebase Remote Config
 * and, if so, shows an upgrade prompt at a limited rate. checkUpdate checks connectivity and
 * fetches the config, handing the result to RemoteConfigCompleteListener, while checkUpdateFlow
 * stores the raw config, asks needsUpdate and then checkNeedShowDialog before calling
 * showUpgradeDialog. Version checks split dotted names and go through compareVersions, which
 * ignores the third segment. The object's mutable fields are shared state: currentDialog stops
 * prompts from stacking, and updateCallback, when set, replaces the built-in PromptDialog.
 */
package com.transsion.baselib.update

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.transsion.baselib.R
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.BaseLibLog
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.widgetslib.dialog.PromptDialog
import app.ui.BottomSheetScreenUtils
import app.work.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UpdateUtil {

    var versionConfigKey = "version_config"

    @JvmField
    var buildType = "release"

    /**
     * When non-null, showUpgradeDialog hands the context, the Android config, the force flag and
     * the always-show flag to this callback and builds no dialog of its own.
     */
    var updateCallback: ((Context, Android, force: Boolean, forceShow: Boolean) -> Unit)? = null

    /**
     * Holds the last dialog shown, or null if the last attempt could not show one, so a second
     * prompt is not opened over a visible one.
     */
    var currentDialog: PromptDialog? = null

    /**
     * Replaces the default quit label on the negative button, but only in the forced case.
     */
    var forceQuitResId: Int? = null

    /**
     * Shown as a toast when the active network is not available; null means no toast.
     */
    var toastResId: Int? = null

    @Keep
    open class UpdateDialogBean {

        var mShowTimes: Int = 0

        var mLastDialogShowVersion: String? = null

        var mLastDialogShowTime: Long? = null
    }

    /**
     * Counts prompts per version: switching to a new version restarts the count at 1, and repeats
     * of the same version add one, e.g. the third record for the same version gives mShowTimes 3.
     * The current time is stored as well, for checkNeedShowDialog.
     */
    suspend fun updateDialogBean(context: Context, version: String) {
        val gson = Gson()
        val input = DataStoreUtil.output(
            context, "lastUpdateDialogDetail", ""
        )
        // Gson returns null for the empty default string, so a fresh bean stands in when nothing
        // is stored yet.
        val updateDialogBean = gson.fromJson(
            input,
            UpdateDialogBean::class.java
        ) ?: UpdateDialogBean()
        if (updateDialogBean.mLastDialogShowVersion != version) {
            updateDialogBean.mShowTimes = 1
        } else {
            updateDialogBean.mShowTimes += 1
        }
        updateDialogBean.mLastDialogShowVersion = version
        updateDialogBean.mLastDialogShowTime = System.currentTimeMillis()
        val save = gson.toJson(updateDialogBean)
        DataStoreUtil.input(
            context,
            "lastUpdateDialogDetail",
            save
        )
    }

    /**
     * Returns true when nothing is stored, the stored data does not parse, or the remote
     * latest_version differs from the stored one. Otherwise it returns false once the version has
     * been shown three times, and true only after three days since the last show.
     */
    private suspend fun checkNeedShowDialog(context: Context, versionConfig: VersionConfig): Boolean {
        val result1 = DataStoreUtil.output(
            context, "lastUpdateDialogDetail", ""
        )
        if (result1.isEmpty()) {
            return true
        }
        val updateDialogBean = JsonUtils.fromJsonUntyped(
            UpdateDialogBean::class.java,
            result1
        ) as UpdateDialogBean?
        if (updateDialogBean == null) {
            return true
        } else {
            if (versionConfig.android.latest_version != updateDialogBean.mLastDialogShowVersion) {
                BaseLibLog.INSTANCE.debug("checkNeedShowDialog version change , need reset")
                return true
            }
            // 间隔三天展示一次，且总共展示3次
            if (updateDialogBean.mShowTimes >= 3) {
                return false
            }
            val mLastDialogShowTime =
                updateDialogBean.mLastDialogShowTime ?: return true
            val diff = System.currentTimeMillis() - mLastDialogShowTime
            // 3 days equals 259,200,000 ms. The final 3L makes the product a Long.
            return diff >= 1000 * 60 * 60 * 24 * 3L
        }
    }

    /**
     * Returns -1, 0 or 1 when version1 is older, equal or newer, and returns 2 when the lists
     * differ in length or a version1 segment is not numeric. Callers test only for -1, 1 or < 0,
     * so 2 counts as neither older nor newer. Example: ["1","2","300","5"] vs ["1","3","100","5"]
     * gives equal first segments, 2 < 3 in the second, so -1.
     */
    private fun compareVersions(version1: List<String>, version2: List<String>): Int {
        val len1: Int = version1.size
        val len2: Int = version2.size
        if (len1 != len2) {
            return 2
        }
        try {
            for (i in version1.indices) {
                // 第三段版本号不比较
                if (i == 2) {
                    continue
                }
                val step1 = version1[i]
                // A non-numeric segment in version2 is skipped rather than failing. A bad segment
                // in version1 makes toInt throw, which the catch turns into 2.
                val step2 = version2[i].toIntOrNull() ?: continue
                if (step1.toInt() < step2) {
                    return -1
                }
                if (step1.toInt() > step2) {
                    return 1
                }
            }
        } catch (e: Throwable) {
            return 2
        }
        return 0
    }

    /**
     * Completion code 1 with false means no usable network. Otherwise the outcome is reported
     * later from the config listener.
     */
    fun checkUpdate(
        activity: Activity,
        alwaysShowDialog: Boolean,
        completeCallback: ((Int, updateDialog: Boolean) -> Unit)? = null
    ) {
        val manager =
            activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo == null) {
            completeCallback?.invoke(1, false)
            return
        }
        if (!networkInfo.isAvailable) {
            BaseLibLog.INSTANCE.debug("netWorkAvailable false ")
            val resId = toastResId
            if (resId != null) {
                ToastUtil.showStringRes(resId, activity)
            }
            completeCallback?.invoke(1, false)
            return
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 makes every call go to the server instead of reusing
        // cached values. The fetch is abandoned after 15 seconds.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .setFetchTimeoutInSeconds(15)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The activity-scoped listener is removed when the activity stops, so a late result does
        // not reach a stopped screen.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(
                activity,
                RemoteConfigCompleteListener(
                    remoteConfig, completeCallback, activity, alwaysShowDialog
                ),
            )
    }

    /**
     * Reads the config cached by checkUpdateFlow, so it reflects the last successful fetch. With
     * nothing cached, Gson yields null and this returns false.
     */
    suspend fun hasUpdate(application: Application): Boolean {
        val gson = Gson()
        val input = DataStoreUtil.output(
            application, "latestVersionConfig", ""
        )
        val versionConfig = gson.fromJson(input, VersionConfig::class.java)
        if (versionConfig == null) {
            return false
        }
        val android = versionConfig.android
        return needsUpdate(application, android)
    }

    /**
     * Reports code 0 in every path. The flag is true whenever an update exists, even if neither
     * branch below shows a dialog.
     */
    internal suspend fun checkUpdateFlow(
        activity: Activity,
        thisApply: VersionConfig,
        alwaysShowDialog: Boolean,
        versionConfig: String,
        completeCallback: ((Int, updateDialog: Boolean) -> Unit)? = null
    ) {

        val versionBelow = isVersionBelow(activity, thisApply.android.require_version)
        // Being under require_version, or being asked to always show, lets the prompt bypass the
        // three-shows and three-days limits.
        val shouldShow = versionBelow || alwaysShowDialog

        // Saved before the update check, so hasUpdate later sees this config even when no update
        // is needed.
        DataStoreUtil.input(
            activity.applicationContext,
            "latestVersionConfig",
            versionConfig
        )
        if (!needsUpdate(activity.applicationContext, thisApply.android)) {
            completeCallback?.invoke(0, false)
            return
        }
        BaseLibLog.INSTANCE.info("check update needUpdate true")
        if (checkNeedShowDialog(activity, thisApply)) {
            showUpgradeDialog(
                activity,
                thisApply.android,
                alwaysShowDialog
            )
        } else if (shouldShow) {
            showUpgradeDialog(
                activity,
                thisApply.android,
                alwaysShowDialog
            )
        }
        completeCallback?.invoke(0, true)
    }

    /**
     * True only for a strict -1 result. Version names with a different segment count, a null
     * versionName or a lookup failure all give false.
     */
    fun isVersionBelow(context: Context, targetVersion: String): Boolean {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val currentVersionName = packageInfo.versionName

            val currentVersionParts = currentVersionName!!.split(".")
            val targetVersionParts = targetVersion.split(".")
            compareVersions(currentVersionParts, targetVersionParts) == -1
        } catch (e: Throwable) {
            false
        }
    }

    private fun needsUpdate(
        context: Context,
        android: Android,
    ): Boolean {
        try {
            val mRemoteVersionName = android.latest_version
            val mRemoteVersionArr = mRemoteVersionName.split(".")
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val currentVersionName = packageInfo.versionName
            val currentVersionParts = currentVersionName!!.split(".")
            val currentBuild = currentVersionParts[2]
            // 按第三段版本号检查版本区间
            val checkVersions = android.check_versions
            if (checkVersions?.containsKey(currentBuild) == true) {
                val config = checkVersions[currentBuild]
                val maxVersion = config?.max_version
                val minVersion = config?.min_version
                if (minVersion != null &&
                    compareVersions(
                        currentVersionParts,
                        minVersion.split(".")
                    ) == -1
                ) {
                    return false
                }
                if (maxVersion != null &&
                    compareVersions(
                        currentVersionParts,
                        maxVersion.split(".")
                    ) == 1
                ) {
                    return false
                }
            }
            val result = compareVersions(currentVersionParts, mRemoteVersionArr)
            BaseLibLog.INSTANCE.debug("check version result = $result")
            return result < 0
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Being below require_version makes the prompt forced, which changes the negative button to a
     * quit label.
     */
    internal suspend fun showUpgradeDialog(
        context: Context,
        android: Android,
        isAlwaysShowDialog: Boolean = false
    ) {
        val isForce = isVersionBelow(context, android.require_version)
        BaseLibLog.INSTANCE.debug("showUpgradeDialog_start $isForce")
        val currentDialog = currentDialog
        // Skips the whole call, including the stored time and analytics, while a prompt is already
        // visible.
        if (currentDialog != null && currentDialog.isShowing) { // 已有弹窗
            return
        }
        // 此处记录，即在那一刻点击忽略
        DataStoreUtil.input(
            context.applicationContext,
            "ignoreTime",
            System.currentTimeMillis()
        )

        val bundle = Bundle()
        bundle.putString("new_version", android.latest_version)
        AthenaUtil.sendAthenaData(bundle, "wl_update_show")

        AthenaUtil.sendAthenaData(bundle, "wl_update_cl")

        // The dialog must be built on the main thread. currentDialog is checked again there
        // because another prompt may have appeared since the earlier check.
        val mScope = CoroutineScope(Dispatchers.Main)
        mScope.launch {
            val shownDialog = this@UpdateUtil.currentDialog
            if (shownDialog != null && shownDialog.isShowing) {
                return@launch
            }
            val updateCallback = updateCallback
            if (updateCallback != null) {
                updateCallback.invoke(context, android, isForce, isAlwaysShowDialog)
                return@launch
            }
            val dialogBuilder = PromptDialog.Builder(context, 0)
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val dialogLayout: View = inflater.inflate(R.layout.dialog_update_layout, null)

            with(dialogBuilder.params) {
                customView = dialogLayout
                customLayoutId = 0
                title = context.getString(R.string.base_find_new_version)
                val negativeTextResId = when {
                    // 判断当前版本是否低于远程版本，低于则呈现退出弹窗
                    isForce -> forceQuitResId ?: R.string.base_quit
                    else -> R.string.base_not_update
                }
                negativeText = dialogBuilder.params.context.getText(negativeTextResId)
                negativeListener = LaterClickListener(
                    context,
                    android,
                    isForce,
                    isAlwaysShowDialog
                )
                dialogBuilder.setPositiveButton(
                    context.getString(R.string.base_update_now),
                    GooglePlayClickListener(context)
                )
                // Neither back press nor an outside tap closes the prompt, so it only ends through
                // one of its two buttons.
                cancelable = false
                canceledOnTouchOutside = false
            }
            var promptDialog: PromptDialog? = null
            try {
                // Despite its name, this is true when the context is an Activity that is
                // finishing. Showing a window there would fail.
                val isActivityContext =
                    dialogBuilder.context is Activity && (dialogBuilder.context as Activity).isFinishing
                val isDisplayValid =
                    // Android 11 及以上需确认 display 有效
                    Build.VERSION.SDK_INT < 30 || dialogBuilder.context.display?.isValid() ?: true
                if (!isActivityContext && isDisplayValid) {
                    promptDialog = dialogBuilder.show().apply {
                        val dialogContext = this.context
                        // Button styling is applied after show(), working on the shown dialog's
                        // own buttons and resources.
                        getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                            typeface = Typeface.createFromAsset(
                                dialogContext.assets,
                                "font/roboto_medium.ttf"
                            )
                            setTextColor(dialogContext.getColor(R.color.primary_F80))
                            background = dialogContext.getDrawable(R.drawable.selector_dialog_bg)
                        }
                        getButton(DialogInterface.BUTTON_NEGATIVE)?.apply {
                            typeface = Typeface.createFromAsset(
                                dialogContext.assets,
                                "font/roboto_medium.ttf"
                            )
                            setTextColor(dialogContext.getColor(R.color.disable_888))
                            background = dialogContext.getDrawable(R.drawable.selector_dialog_bg)
                        }
                        BottomSheetScreenUtils.setDialogWidth(this)
                    }
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
            // Assigned even when null, so a failed or skipped show clears the reference to any
            // earlier dialog.
            this@UpdateUtil.currentDialog = promptDialog
            BaseLibLog.INSTANCE.debug("showUpgradeDialog_show")
        }
    }
}
