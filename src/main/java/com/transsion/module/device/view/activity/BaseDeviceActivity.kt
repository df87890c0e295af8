/*
 * Base activity for device screens that closes itself with a disconnect toast once the device link
 * is lost. onCreate reacts to three triggers: the Bluetooth enable LiveData, the connection state
 * flow collected in lifecycleScope, and a one-time check for a connected device. Each of them
 * calls finishWithDisconnectToast, whose atomic flag lets only the first call show the toast and
 * finish.
 */
package com.transsion.module.device.view.activity

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.widgetslib.dialog.LoadingDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import java.util.concurrent.atomic.AtomicBoolean

open class BaseDeviceActivity : BaseFoldActivity() {

    /**
     * Resolved from Koin on first access; the synchronized lazy makes concurrent first reads
     * resolve the manager only once.
     */
    private val deviceManagerLazy: Lazy<IDeviceManagerSpi> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get()
        }

    private val deviceManager: IDeviceManagerSpi
        get() = deviceManagerLazy.value

    private var loadingDialog: LoadingDialog? = null

    /**
     * Set by the first finishWithDisconnectToast call and never reset, so later calls on this
     * instance do nothing.
     */
    private val isClosed = AtomicBoolean(false)
    private val tag = "BaseDeviceActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deviceManager.bluetoothEnableLiveData.observe(
            this,
            Observer { isEnable ->
                val bluetoothEnable = deviceManager.isBluetoothEnable()
                LogUtil.logDebug("$tag,getBluetoothEnableLiveData=${isEnable}")
                LogUtil.logDebug("$tag,bluetoothEnable=$bluetoothEnable")
                // The decision uses isBluetoothEnable() at callback time; the emitted value is
                // only logged.
                if (!bluetoothEnable) finishWithDisconnectToast()
            }
        )

        lifecycleScope.launch {

            launch {
                // collectLatest cancels the handler for an older state when a newer one arrives,
                // and collection stops when the lifecycle scope ends.
                deviceManager.connectStateFlow.collectLatest { connectState ->
                    LogUtil.logDebug("$tag,getConnectStateFlow=${connectState}")
                    // Untying clears the stored info whatever shouldFinishOnDisconnect returns,
                    // but it does not by itself finish the activity, because the check below only
                    // matches disconnected or failed states.
                    if (connectState == ConnectState.STATE_UNTYING) {
                        // Unbound: clear the stored device info
                        DataStoreUtil.input(
                            HealthDataBase.context,
                            "key_device_info",
                            ""
                        )
                    }
                    if (shouldFinishOnDisconnect()) {
                        if (connectState == ConnectState.STATE_DISCONNECTED ||
                            connectState == ConnectState.STATE_CONNECT_FAIL
                        ) {
                            finishWithDisconnectToast()
                        }
                    }
                }
            }
        }

        if (deviceManager.getConnectedDevice() == null) {
            // Only ScanQrCodeActivity may stay open with no connected device; any other subclass
            // finishes at once.
            val isScanQrCode = (this is ScanQrCodeActivity)
            val isUseDevice = !isScanQrCode
            if (isUseDevice) {
                val device = deviceManager.getConnectedDevice()
                LogUtil.logDebug("$tag,getConnectedDevice=$device,isUseDevice=$isUseDevice")
                finishWithDisconnectToast()
            }
        }
    }

    fun finishWithDisconnectToast() {
        LogUtil.logVerbose("$tag, isClosed = $isClosed")
        // Exactly one caller sees false here, so the LiveData, flow and startup paths cannot toast
        // or finish twice.
        if (isClosed.compareAndSet(false, true)) {
            ToastUtil.showStringRes(R.string.health_device_disconnected, this)
            finish()
        }
    }

    /**
     * Subclasses return false to stay open on disconnect or connect failure.
     */
    open fun shouldFinishOnDisconnect(): Boolean {
        return true
    }

    fun showLoadingDialog(isShow: Boolean) {
        fun runnable() {
            if (isShow) {
                if (!isFinishing && !isDestroyed) {
                    // Skips building a new dialog while one is already showing, so repeated show
                    // calls don't stack dialogs.
                    if (loadingDialog?.isShowing != true) {
                        try {
                            val builder = LoadingDialog.Builder(this)
                            builder.setMessage(R.string.common_loading)
                            loadingDialog = builder.show()
                            loadingDialog?.setCancelable(true)
                            loadingDialog?.show()
                        } catch (e: Exception) {
                            LogUtil.logError("$tag, showLoadingDialog() show error: ${e.message}")
                        }
                    }
                }
            } else {
                try {
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    LogUtil.logError("$tag, showLoadingDialog() dismiss error: ${e.message}")
                } finally {
                    // Cleared even if dismiss throws, so the next show request builds a fresh
                    // dialog.
                    loadingDialog = null
                }
            }
        }
        // Dialog operations must run on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A new MainScope per call moves the work to the main thread; it is not tied to this
            // activity, so the isFinishing and isDestroyed check guards the show path.
            MainScope().launch {

                runnable()
            }
        } else {
            runnable()
        }
    }

}
