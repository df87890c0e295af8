/*
 * Builds the message-settings screen from a data-binding layout tied to MessageSettingsViewModel,
 * and gives each row its own listener holding this activity. It hides one row, and leaves one
 * switch without a listener, when KolunDataChanelUtil.isSupportKolun() is true. When the view
 * model's goal-reminder result turns true on API 33 or later, the screen may request
 * POST_NOTIFICATIONS, gated by a StepUtil timing check. Two suspend helpers reset or advance a
 * stored refusal count and refusal time in DataStoreUtil. Nested listeners serve dialog buttons:
 * one opens the system notification settings and two only dismiss.
 */
package com.transsion.module.mine.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.mine.R
import com.transsion.module.mine.viewmodel.MessageSettingsViewModel
import app.mine.databinding.MessageSettingsBinding
import listener.ModeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageSettingsActivity : BaseFoldActivity() {

    lateinit var mBinding: MessageSettingsBinding
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @JvmField
    var dialogBuilder: CurrencyDialog.Builder? = null
    val viewModel: MessageSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mine_activity_message_settings,
            null,
            false
        )
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views while
        // this activity is active.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        setContentView(mBinding.root)

        mBinding.toolbar.setNavigationOnClickListener(FinishClickListener(this))
        mBinding.rowTwo.setOnClickListener(ToggleClickListener(this))
        mBinding.rowThree.setOnClickListener(ToggleOrTrimClickListener(this, 0))
        mBinding.rowOne.setOnClickListener(ToggleOrTrimActionClickListener(this, 0))
        mBinding.rowFour.setOnClickListener(ModeClickListener(this, 1))

        // The same isSupportKolun() check also controls the switchTwo listener below. When it is
        // true, this row is gone and the switch gets no listener.
        mBinding.rowOne.visibility =
            if (KolunDataChanelUtil.isSupportKolun()) View.GONE else View.VISIBLE

        viewModel.goalRemindResult.observe(this) { isChecked ->
            LogUtil.logInfo("mSwitchChange.observe: $isChecked")
            if (isChecked) {
                val activity = this
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A result other than 0, which is PERMISSION_GRANTED, means the permission is
                    // not held. Only then, and only when StepUtil reports that the time has come,
                    // is the request shown.
                    if (ContextCompat.checkSelfPermission(
                            activity.application,
                            android.Manifest.permission.POST_NOTIFICATIONS
                        ) != 0
                    ) {
                        val context = activity.baseContext
                        if (StepUtil.isReachTimeOfPostNotification(context)) {
                            // The launcher is assigned only on API 33 or later, the same condition
                            // that guards this call, and ?. turns a null launcher into a no-op.
                            permissionLauncher?.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }
                }
            }
        }

        if (!KolunDataChanelUtil.isSupportKolun()) {
            mBinding.switchTwo.setOnCheckedChangeListener(StepNotificationCheckedListener(this))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launcher is registered inside onCreate because the Activity Result API requires
            // registration before the activity is started.
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                NotificationPermissionCallback(this)
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Clears the stored refusal count and refusal time of the notification permission
    suspend fun saveInitialRefuseRecords() {
        val context = this.baseContext
        DataStoreUtil.input(context, "post_notification_refuse_times", 0L)
        DataStoreUtil.input(context, "post_notification_refuse_time", 0L)
    }

    // Counts one more refusal (never beyond 4) and stores when it happened
    suspend fun bumpRefuseTimes() {
        val context = this.baseContext
        val currentTimes =
            DataStoreUtil.output(context, "post_notification_refuse_times", 0L)
        // Worked example: a stored 0, 1, 2 or 3 becomes 1, 2, 3 or 4, and a stored 4 stays 4.
        // Counting from 0, the value therefore tops out at 4.
        val newTimes = if (currentTimes <= 3) currentTimes + 1 else currentTimes
        DataStoreUtil.input(context, "post_notification_refuse_times", newTimes)
        // The time is rewritten on every call, even when the count is already capped.
        DataStoreUtil.input(
            context,
            "post_notification_refuse_time",
            System.currentTimeMillis()
        )
    }


    class OpenNotificationSettingsListener(private val activity: MessageSettingsActivity) :
        OnDialogActionListener {
        override fun onAction(dialog: Dialog) {
            // The dialog is dismissed before the settings screen is started.
            dialog.dismiss()
            // ACTION_APP_NOTIFICATION_SETTINGS together with EXTRA_APP_PACKAGE opens the system
            // notification page for this app's package.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(intent)
        }
    }

    class DismissDialogListener : OnDialogActionListener {
        override fun onAction(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * Behaves the same as DismissDialogListener: the only action is dismiss.
     */
    class CancelDialogListener : OnDialogActionListener {
        override fun onAction(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
