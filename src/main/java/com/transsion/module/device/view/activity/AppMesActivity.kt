/*
 * Shows the per-app message reminder settings for one device, binding the layout to
 * AppListViewModel and reacting to its flows. Turning a switch off flips its LiveData at once, but
 * turning it on first goes through NotificationUtil.requestNotificationPermission. A
 * ContentObserver on the secure setting of enabled notification listeners is registered in
 * onCreate and unregistered in onDestroy, and it forwards each change to an ITCircleEventSpi found
 * through ServiceLoader. The needsRefresh flag set by the permission callback makes onResume ask
 * again, and onResume also reloads the list and may call onPermissionOpen once the watch config
 * has loaded.
 */
package com.transsion.module.device.view.activity

import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.utils.NotificationUtil
import com.transsion.module.device.viewmodel.AppListViewModel
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import device.binding.AppListBinding
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppMesActivity : BaseDeviceActivity() {

    private val viewModel by viewModel<AppListViewModel>()
    private var notificationObserver: NotificationPermissionObserver? = null
    /**
     * firstOrNull yields null when no implementation is found, so every use goes through ?. and
     * the observer then does nothing beyond logging.
     */
    private val circleEventSpi: ITCircleEventSpi? = ServiceLoader.load(
        ITCircleEventSpi::class.java,
        AppMesActivity::class.java.classLoader
    ).firstOrNull()

    /**
     * Set by the callback given to each requestNotificationPermission call, then cleared in
     * onResume just before it requests once more.
     */
    private var needsRefresh = false

    companion object AppMesLauncher {
        /** Read by BackPressCallback before it leaves the page. */
        const val INITIAL_VALUE = 0

        /**
         * Marks the launch as in-app: with key_from_external_app false, launchExternalAndFinish
         * only finishes. An intent lacking the extra counts as external.
         */
        fun createIntent(context: FragmentActivity, mac: String): Intent {
            val intent = Intent(context, 
                AppMesActivity::class.java
            )
            intent.putExtra("key_app_message_device_mac", mac)
            intent.putExtra("key_from_external_app", false)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AppListBinding = AppListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

       binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Records listener access at creation, and onResume compares against it to notice access
        // granted while the page was away.
        viewModel.notificationEnabled = NotificationUtil.isNotificationListenerEnabled(this)

        viewModel.notificationEnabled = NotificationUtil.isNotificationListenerEnabled(this)
        NotificationUtil.requestNotificationPermission({ needsRefresh = true }, this)

        viewModel.activity = AppListCallback(this)
        lifecycleScope.launch {
            launch {
                // Rule shared with the master switch below: a value of true (on) is flipped
                // straight away, while false (off) is flipped only when
                // requestNotificationPermission returns true. For example, off with a request
                // result of false stays off. postValue is asynchronous, so the expression reads
                // the old value when it works out the new one.
                viewModel.notifyAppItemClickFlow.collect { bean ->
                        if (bean.enable.value == false) {
                            val isPermissionPathEver =
                                NotificationUtil.requestNotificationPermission({ needsRefresh = true }, this@AppMesActivity)
                            if (isPermissionPathEver) {
                                bean.enable.postValue(bean.enable.value == false)
                            }
                        } else {
                            bean.enable.postValue(bean.enable.value == false)
                        }
                }
            }

            launch {
                // Each emission opens OtherAppMesActivity, and the emitted value is ignored.
                viewModel.arrowFlow.collect {
                    startActivity(Intent(this@AppMesActivity, OtherAppMesActivity::class.java))
                }
            }
        }

        // Collected in its own coroutine so it runs alongside the item and arrow collectors. It
        // follows the same on/off rule, applied to the master LiveData that the flow emits.
        lifecycleScope.launch {
            viewModel.messagePushFlow.collect { notifyEnabledLiveData ->
                if (notifyEnabledLiveData.value == false) {
                    val isPermissionPathEver =
                        NotificationUtil.requestNotificationPermission({ needsRefresh = true }, this@AppMesActivity)
                    if (isPermissionPathEver) {
                        notifyEnabledLiveData.postValue(notifyEnabledLiveData.value == false)
                    }
                } else {
                    notifyEnabledLiveData.postValue(notifyEnabledLiveData.value == false)
                }
            }
        }

        val hintText = getString(R.string.device_message_reminder_hint)
        val message = SpannableString(hintText)
        val startText = getString(R.string.device_notice_divider_start)
        val endText = getString(R.string.device_notice_divider_end)
        // The clickable span is added only when both markers are present. Otherwise the text view
        // keeps whatever text the layout gave it.
        if (message.contains(startText) && message.contains(endText)) {
            val startIndex = message.indexOf(startText)
            val endIndex = message.indexOf(endText)
            val clickableSpan = NotificationSettingsSpan(this@AppMesActivity)
            // The span starts one character after the start marker's index and ends at the end
            // marker's index. With the hint "a[b]c" and markers "[" and "]", the indices are 1 and
            // 3, so the span covers just "b".
            message.setSpan(clickableSpan, startIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvAppMessageHint.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAppMessageHint.text = message
            // A transparent highlight hides the tap flash on the link.
            binding.tvAppMessageHint.highlightColor = Color.TRANSPARENT
        }

        // The null check keeps one registration per activity instance.
        if (notificationObserver == null) {
            notificationObserver = NotificationPermissionObserver(
                activity = this@AppMesActivity,
                handler = Handler(Looper.getMainLooper())
            )
            // The observer holds the activity and is registered on the application context, so the
            // unregister call in onDestroy is what releases that reference.
            applicationContext.contentResolver.registerContentObserver(
                Settings.Secure.getUriFor("enabled_notification_listeners"),
                false,
                notificationObserver!!
            )
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    private class NotificationPermissionObserver(
        private val activity: AppMesActivity,
        handler: Handler
    ) : ContentObserver(handler) {

        /**
         * Called on the main looper. The SPI call is launched in the activity's lifecycle scope,
         * so it does not run after the activity is destroyed.
         */
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            LogUtil.logDebug("AppMesActivity Notification Permission onChange")
            activity.lifecycleScope.launch {
                activity.circleEventSpi?.onNotificationPermissionChange(activity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failed unregister is only logged, and the field is cleared either way.
        notificationObserver?.let { observer ->
            try {
                applicationContext.contentResolver.unregisterContentObserver(observer)
            } catch (e: Exception) {
                LogUtil.logError("AppMesActivity observer already unregistered or error: ${e.message}")
            }
            notificationObserver = null
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logInfo("onResume")
        // Reloads on every return to the page so changes made elsewhere appear.
        viewModel.loadAppList()
        if (needsRefresh) {
            // The flag is cleared before requesting, so the new request's callback can set it
            // again.
            needsRefresh = false
            NotificationUtil.requestNotificationPermission({ needsRefresh = true }, this)
        }

        try {
            this@AppMesActivity.lifecycleScope.launch(Dispatchers.Default) {
                // Polls watchConfig every 100 ms for at most 1000 ms, which is about ten checks.
                // If the config is still null at the limit, the timeout cancels the coroutine and
                // none of the checks below run.
                withTimeout(1000L) {
                    // Wait until the watch config has been loaded
                    while (viewModel.watchConfig == null) {
                        delay(100L)
                    }
                    if (viewModel.salesMarket == TransSalesMarket.IN) {
                        if (Contants.UC_3_2_MAC_LIST.contains(viewModel.pid)) {
                            // The first check fires when the preference "<pid>-Msg" in
                            // permissionEverOpened is not yet set while listener access is on. The
                            // second fires when access has appeared since notificationEnabled was
                            // last recorded, so both can call onPermissionOpen in one pass.
                            if (!viewModel.appContext
                                    .getSharedPreferences("permissionEverOpened", Context.MODE_PRIVATE)
                                    .getBoolean(viewModel.pid + "-Msg", false)
                                && NotificationUtil.isNotificationListenerEnabled(this@AppMesActivity)
                            ) {
                                viewModel.onPermissionOpen()
                            }
                            if (!viewModel.notificationEnabled && NotificationUtil.isNotificationListenerEnabled(
                                    this@AppMesActivity
                                )
                            ) {
                                viewModel.onPermissionOpen()
                                // Recording true stops the second check from firing again on later
                                // resumes.
                                viewModel.notificationEnabled = true
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            LogUtil.logError("Timeout: mWatchConfig was not initialized in time")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so launchExternalAndFinish reads the newest
        // key_from_external_app value.
        setIntent(intent)
    }

    fun launchExternalAndFinish() {
        val isLaunchedFromExternal = intent.getBooleanExtra("key_from_external_app", true)
        LogUtil.log("AppMesActivity isLaunchedFromExternal:$isLaunchedFromExternal")

        if (isLaunchedFromExternal) {
            // Opens the card app's action in its package as a new task, then moveTaskToBack sends
            // this task behind it. finish runs in both cases.
            val intent = Intent("com.transsion.iotcard.tCircle").apply {
                setPackage("com.transsion.iotcard")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            moveTaskToBack(true)
        }
        finish()
    }
}
