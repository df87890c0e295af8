/*
 * Manages the incoming-call setting screen and the permissions it depends on. onCreate registers a
 * multi-permission launcher and fires it at once. hasAllPermissions additionally requires
 * notification listener access, which that launcher cannot grant. pendingPermissionRequest, set by
 * NotificationResultCallback, makes the next onResume ask again. Every resume runs viewModel.init
 * once all checks pass. It then starts a coroutine that waits briefly for watchConfig and, for the
 * IN sales market and a pid in Contants.pidBrandList, may call onPermissionOpen.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.PickActionClickListener
import com.transsion.common.view.TakeActionClickListener
import com.transsion.module.device.utils.NotificationUtil
import com.transsion.module.device.viewmodel.CallInViewModel
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import device.binding.CallInBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallInActivity : BaseDeviceActivity() {
    private lateinit var mBinding: CallInBinding
    internal val viewModel: CallInViewModel by viewModel()
    /**
     * Assigned in onCreate, before requestPermissions first uses it; calling requestPermissions
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mResult: ActivityResultLauncher<Array<String>>
    var pendingPermissionRequest = false

    fun getBinding(): CallInBinding = mBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * On API 28 (P) and later the call permission checked is ANSWER_PHONE_CALLS; below that it is
     * CALL_PHONE, matching what requestPermissions asks for.
     */
    fun hasAllPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Manifest.permission.ANSWER_PHONE_CALLS else Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
            NotificationUtil.isNotificationListenerEnabled(this)

    }

    // 统一请求接口
    fun requestPermissions() {
        // Permissions already granted are reported back without a prompt, so calling this on every
        // create or flagged resume is harmless to the user.
        mResult.launch(arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                Manifest.permission.ANSWER_PHONE_CALLS
            else
                Manifest.permission.CALL_PHONE
        ))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result launcher has to be registered while the activity is being created, so this
        // precedes the first request a few lines down.
        mResult =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallInPermissionResultListener(this))

        mBinding = CallInBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        // Giving the binding the view model and a lifecycle owner lets layout expressions follow
        // its LiveData.
        getBinding().viewModel = viewModel
        getBinding().setLifecycleOwner(this)
        getBinding().toolbar.setNavigationOnClickListener(PickActionClickListener(this, 1))
        // ready starts out true only when notification access is already on; the resume coroutine
        // uses it to decide whether onPermissionOpen is still owed.
        viewModel.ready = NotificationUtil.isNotificationListenerEnabled(this)
        requestPermissions()
        getBinding().frameLayout.setOnClickListener(TakeActionClickListener(this, 1))
        // A tap toggles callInSetting; the choice is stored for the watch and calls follow it.
        viewModel.callInSetting.observe(this) { viewModel.setCallIn(it) }

    }

    override fun onResume() {
        super.onResume()
        LogUtil.logInfo("CallInActivity onResume")

        if (pendingPermissionRequest) {
            // The flag is cleared first so a single set leads to one request.
            pendingPermissionRequest = false
            requestPermissions()
        }

        // viewModel.init runs again on each resume that has every check passing, not just once.
        if (hasAllPermissions()) {
            viewModel.init()
        }


        // This outer catch covers only exceptions thrown while launching; failures inside the
        // coroutine are handled by the inner catch or not at all.
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                // Polling every 100 ms within 1000 ms gives about ten checks; if watchConfig is
                // still null, the timeout exception is logged and the market check is skipped.
                withTimeout(1000L) {
                    // wait until the watch config has been loaded
                    while (viewModel.watchConfig == null) {
                        delay(100L)
                    }

                    if (viewModel.salesMarket == TransSalesMarket.IN) {
                        if (Contants.pidBrandList.contains(viewModel.pid)) {
                            val model = viewModel
                            // The flag is read under the pid plus "-CallIn". For pid "A1" with no
                            // stored true and all permissions held, onPermissionOpen runs and
                            // ready becomes true, so the next check does not run it again.
                            if (!model.getApplication<android.app.Application>().getSharedPreferences("permissionEverOpened", Context.MODE_PRIVATE)
                                    .getBoolean(model.pid + "-CallIn", false) && hasAllPermissions()
                            ) {
                                viewModel.onPermissionOpen()
                                viewModel.ready = true
                            }
                            // If the stored flag is true, onPermissionOpen still runs once,
                            // provided ready was false and permissions are now complete.
                            if (!viewModel.ready && hasAllPermissions()) {
                                viewModel.onPermissionOpen()
                                viewModel.ready = true
                            }
                        }
                    }

                }
                } catch (e: TimeoutCancellationException) {
                    LogUtil.logError("Timeout: mWatchConfig was not initialized in time")
                }
            }
        } catch (e: Exception) {
            LogUtil.logError("Timeout: mWatchConfig was not initialized in time")
        }
    }

}
