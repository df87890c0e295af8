/*
 * Checks the activity recognition permission and reports the outcome to the caller with setResult,
 * always as RESULT_OK with the extras isGrant, showRationale and isFromElla. On Android Q and
 * later, a missing permission is requested in onCreate, and the answer goes to
 * PermissionResultHandler, which reads isFromElla and dialog from this activity. Otherwise a grant
 * is reported at once and the activity finishes. The dialog offers cancel or a jump to app
 * settings, and each way out of it finishes the activity.
 */
package com.transsion.module.health.view.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.health.R

class OutputPermissionActivity : AppCompatActivity() {

    /**
     * Read from the launching intent in onCreate and public so PermissionResultHandler can copy it
     * into the result and use it to decide whether to show the dialog.
     */
    var isFromElla: Boolean = false

    companion object{
        private const val REQUEST_CODE: Int = 0;
    }

    /**
     * Built on first access, which happens only when the handler shows it after a denial;
     * dismissing it in any way finishes the activity.
     */
    val dialog: CurrencyDialog by lazy {
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mCancelable = true
            mNegativeButtonText = getString(R.string.common_cancel)
            mNegativeOnClickListener = OnDialogActionListener {
                it.dismiss()
                finish()
            }
            mMessageColor = resources.getColor(R.color.health_text_color_cc000_dede)
            mPositiveButtonText = getString(R.string.health_go_settings)
            mPositiveOnClickListener =
                OnDialogActionListener {
                    it.dismiss()
                    openAppSettings()
                    finish()
                }
            mMessage = getString(R.string.health_actiivty_off)
            mOnDismissListener = DialogInterface.OnDismissListener { finish() }
        }
        CurrencyDialog().also { it.bean = dialogBean }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        isFromElla = intent.getBooleanExtra("isFromElla", false)
        LogUtil.logInfo("OutputPermissionActivity,isFromElla=${isFromElla}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val isGrant = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACTIVITY_RECOGNITION
            )
            if (isGrant != PackageManager.PERMISSION_GRANTED) {
                // Registered inside onCreate, before the activity is started, as the Activity
                // Result API requires; the answer arrives later through the callback.
                val activityResultLauncher =
                    registerForActivityResult(ActivityResultContracts.RequestPermission(),
                        PermissionResultHandler(this))
                activityResultLauncher.launch(android.Manifest.permission.ACTIVITY_RECOGNITION)
                return
            }
        }
        // Reached below Q or when the permission is already held, and reported as a grant with no
        // rationale.
        val intent = Intent()
        intent.putExtra("isGrant", true)
        intent.putExtra("showRationale", false)
        intent.putExtra("isFromElla", isFromElla)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
