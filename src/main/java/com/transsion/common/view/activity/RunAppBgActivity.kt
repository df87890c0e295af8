/*
 * Shows a settings screen with two rows about keeping the app running in the background. The first
 * row is visible only on brands listed in BatteryOptimizationUtil.batteryLimitedBrands and shows
 * whether battery optimizations are ignored. When they are not, tapping it either asks the system
 * for the exemption or shows a dialog that leads to the app's settings page. The second row builds
 * a help-page URL and opens it in WebviewActivity. onResume recomputes the first row's visibility
 * and status text, so both reflect changes made in other screens.
 */
package com.transsion.common.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.databinding.ToolbarItemsBinding
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.bean.DialogBean
import com.transsion.common.global.Contants
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStringByName
import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RunAppBgActivity : BaseFoldActivity() {
    private val tag = RunAppBgActivity::class.java.simpleName
    private lateinit var mBinding: ToolbarItemsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ToolbarItemsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener(RunAppBgFinishListener(this))
        mBinding.firstItem.setOnItemClickListener {
            // Once the exemption is held, a tap does nothing, because this row only serves to
            // obtain it.
            if (BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) {
                return@setOnItemClickListener
            }
            // Brands in xiaomiBrands are matched by exact, case-sensitive equality with
            // Build.BRAND, and they get the settings dialog instead of the direct request.
            if (!BatteryOptimizationUtil.xiaomiBrands.contains(Build.BRAND)) {
                // The request is a suspend call, so it runs in the activity's lifecycle scope and
                // is cancelled if the activity is destroyed. Its result is only logged, and the
                // status text refreshes on the next onResume.
                lifecycleScope.launch {
                    val isSuccess =
                        BatteryOptimizationUtil.requestIgnoreBatteryOptimization(this@RunAppBgActivity)
                    LogUtil.logDebug("$tag requestSettingPermission=${isSuccess}")
                }
            } else {
                goToPermissionSettingDialog()
            }
        }
        mBinding.secondItem.setOnItemClickListener {
            // The DataStore read runs on the IO dispatcher, while building the URL and starting
            // the activity switch back to the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                // The test-environment flag defaults to false, so the production base URL is used
                // when no flag was ever stored.
                val isTest = DataStoreUtil.output<Boolean>(application, "SWITCH_TEST_ENVIRONMENT", false)
                withContext(Dispatchers.Main) {
                    val baseUrl = if (isTest) Contants.TEST_H5_BASE_URL else Contants.H5_BASE_URL
                    val brand = Build.BRAND
                    val language = Locale.getDefault().toString()
                    val androidVersion = Build.VERSION.RELEASE
                    val appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
                    // For example, with language en_US and Android 13 the query carries
                    // lang=en_US&androidVersion=13 after the fixed privilegeName=autoBoot and
                    // before appName=IFIT&dark=1. appVersion is empty when the package has no
                    // versionName.
                    val url = "${baseUrl}?privilegeName=autoBoot&brand=${brand}&lang=${language}&androidVersion=${androidVersion}&appVersion=${appVersion}&appName=IFIT&dark=1"
                    LogUtil.logDebug("$tag h5=$url")
                    val intent = Intent(this@RunAppBgActivity, WebviewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", getString(R.string.common_app_bg_alive))
                    startActivity(intent)
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Both sides are lowercased, so a list entry matches Build.BRAND regardless of case.
        val isSupport = BatteryOptimizationUtil.batteryLimitedBrands.map { it.lowercase() }.contains(Build.BRAND.lowercase())
        mBinding.firstItem.setVisibility(if (isSupport) View.VISIBLE else View.GONE)
        // Rechecked on every resume, so returning from the system settings shows the current
        // exemption state.
        val isEnableResId =
            if (BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) R.string.common_enable else R.string.common_disenable
        mBinding.firstItem.setRightText(getString(isEnableResId))
    }
    /**
     * Shows a cancelable dialog whose positive button closes it and opens the app's settings page,
     * and whose negative button only closes it. The button labels are looked up by resource name
     * through getStringByName.
     */
    private fun goToPermissionSettingDialog() {
        CurrencyDialog().apply {
            bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mTitle = application.getString(R.string.common_bg_process_title)
                mMessage = application.getString(R.string.common_save_power_tips)
                mPositiveButtonText = this@RunAppBgActivity.getStringByName("device_dialog_open_permission")
                mPositiveOnClickListener = object : OnDialogActionListener {
                    override fun onAction(dialog: Dialog) {
                        dialog.dismiss()
                        this@RunAppBgActivity.openAppSettings()
                    }
                }
                mNegativeButtonText = this@RunAppBgActivity.getStringByName("device_not_yet")
                mNegativeOnClickListener = object : OnDialogActionListener {
                    override fun onAction(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }
                mCancelable = true
            }
        }.show(supportFragmentManager, "goToPermissionSettingDialog")
    }
}
