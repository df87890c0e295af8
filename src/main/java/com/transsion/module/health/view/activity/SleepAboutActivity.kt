/*
 * Shows a sleep information screen whose layout depends on a "device_connect" intent extra, read
 * once in onCreate. With no connected device, it shows an add-device card and a supported-device
 * list loaded on a background thread. Tapping the card asks each loaded device service to open its
 * scan screen behind a login check. It then watches connection state, and the first connected
 * state opens the Flutter sleep page and closes this screen. onResume sends analytics events, and
 * onDestroy clears the login callback held in SeltaLioUtil and cancels its job.
 */
package com.transsion.module.health.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.health.R
import com.transsion.module.health.utils.DataUtil
import com.transsion.spi.device.IDeviceSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import databinding.HealthActivitySleepAboutBinding
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SleepAboutActivity : BaseFoldActivity() {

    /**
     * Set only when an IDeviceManagerSpi instance is found, so later taps start no further
     * connection-state collectors; if none is found it stays false and the next tap looks again.
     */
    private var deviceManagerStarted = false

    /**
     * Copied from the intent in onCreate; onResume reads it to decide whether to send the
     * add-device event.
     */
    private var deviceConnected = false

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var mBinding: HealthActivitySleepAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the binding below can cast the root to LinearLayout and
        // use it directly as the content view.
        val rootView = layoutInflater.inflate(R.layout.health_activity_sleep_about, null, false)
        // Binds the required child views and reports the first one that is missing.
        mBinding = run bind@{
            // viewId is reassigned before each lookup so that the exception below names the view
            // that failed.
            var viewId = R.id.cv_add_device
            val cvAddDevice = ViewBindings.findChildViewById<View>(rootView, viewId) as CardView?
            if (cvAddDevice != null) {
                viewId = R.id.iv_bg
                val ivBg = ViewBindings.findChildViewById<View>(rootView, viewId) as ImageFilterView?
                if (ivBg != null) {
                    viewId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(rootView, viewId) as Toolbar?
                    if (toolbar != null) {
                        viewId = R.id.tv_sleep_support_device
                        val tvSleepSupportDevice = ViewBindings.findChildViewById<View>(rootView, viewId) as TextView?
                        if (tvSleepSupportDevice != null) {
                            viewId = R.id.tv_sleep_title
                            val tvSleepTitle = ViewBindings.findChildViewById<View>(rootView, viewId) as TextView?
                            if (tvSleepTitle != null) {
                                return@bind HealthActivitySleepAboutBinding(
                                    rootView as LinearLayout,
                                    cvAddDevice,
                                    ivBg,
                                    toolbar,
                                    tvSleepSupportDevice,
                                    tvSleepTitle
                                )
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; viewId still holds that view's ID.
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(viewId)
            )
        }
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The image is resolved by name at runtime; getIdentifier returns 0 when no such mipmap
        // exists.
        val resourceId = resources.getIdentifier("health_pic_about_sleep", "mipmap", packageName)
        mBinding.ivBg.setImageResource(resourceId)

        // A missing extra counts as not connected, so the add-device UI is shown.
        deviceConnected = intent.getBooleanExtra("device_connect", false)

        if (deviceConnected) {
            mBinding.cvAddDevice.visibility = View.GONE
            mBinding.tvSleepSupportDevice.visibility = View.GONE
            mBinding.tvSleepTitle.visibility = View.GONE
        } else {
            mBinding.cvAddDevice.visibility = View.VISIBLE

            mBinding.cvAddDevice.setDebouncedClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Every IDeviceSpi implementation found through this class's loader gets its
                    // own login check and scan start.
                    for (instance in ServiceLoader.load(
                        IDeviceSpi::class.java, javaClass.classLoader
                    )) {
                        // The scan start is passed to ensureLoggedIn as a callback and is also run
                        // here when the call returns true; SeltaLioUtil decides which path runs.
                        if (SeltaLioUtil.ensureLoggedIn(this@SleepAboutActivity, supportFragmentManager) {
                                instance.startScanActivity(this@SleepAboutActivity, "sleep", false)
                            }
                        ) {
                            instance.startScanActivity(this@SleepAboutActivity, "sleep", false)
                        }
                    }
                    if (!deviceManagerStarted) {
                        for (instance in ServiceLoader.load(IDeviceManagerSpi::class.java)) {
                            deviceManagerStarted = true
                            // Launched in lifecycleScope, so collection stops when the activity is
                            // destroyed.
                            lifecycleScope.launch {
                                // collectLatest drops the handling of an older state when a newer
                                // one arrives; only STATE_CONNECTED opens the "id_sleep" page on
                                // the main thread and then finishes.
                                instance.connectStateFlow.collectLatest {
                                    if (it == ConnectState.STATE_CONNECTED) {
                                        withContext(Dispatchers.Main) {
                                            FlutterUtil.openPage(this@SleepAboutActivity, "id_sleep")
                                        }
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The list text is fetched on IO and assigned on Main, because views may only be
            // touched on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val deviceList = DataUtil.getSupportDevices(2)
                withContext(Dispatchers.Main) {
                    mBinding.tvSleepSupportDevice.text = deviceList
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The login job is cancelled only while a callback is set, and the callback is cleared
        // along with it.
        if (SeltaLioUtil.loginCallback != null) {
            SeltaLioUtil.loginCallback = null
            SeltaLioUtil.loginJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so both events are sent each time the screen returns to the
        // foreground.
        lifecycleScope.launch(Dispatchers.IO) {
            AthenaUtil.sendAthenaData(
                Bundle().apply {
                    putString("status", "first")
                },
                "sleep_sleep_knowledge_show"
            )
            // Sent only when no device was connected, which matches the add-device card shown in
            // onCreate.
            if (!deviceConnected) {
                AthenaUtil.sendAthenaData(
                    Bundle().apply {
                        putString("type", "sleep")
                    },
                    "guide_users_to_add_show"
                )
            }
        }
    }
}
