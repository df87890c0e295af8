/*
 * Drives a device firmware-update screen. Its LiveData fields hold the title, image, version text,
 * subtitle and progress, and all are posted from IO coroutines. init runs a check while
 * updateState is 0. onUpdateClick first checks battery and network, then either checks again or
 * starts the upgrade, based on isLatest. watchCheck queries operate state 512 on the connected
 * device, forwards the result to the firmware-upgrade state flow and maps its code to the screen.
 * watchUpdate queries state 1024 and handles codes 4 and 5.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.NetworkUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class UpdateViewModel(
    private val application: Application,
    private val mIDeviceManagerSpi: IDeviceManagerSpi
) : AndroidViewModel(application) {
    val title = MutableLiveData("")
    val checking = MutableLiveData(true)
    val imageRes = MutableLiveData(R.drawable.device_img_checking)
    val deviceNumber = MutableLiveData("")
    val versionText = MutableLiveData("")
    val subtitle = MutableLiveData("")
    /**
     * Starts at 100. In this class it is otherwise set only to a battery reading in onUpdateClick.
     */
    val progress = MutableLiveData(100)

    /**
     * init and onUpdateClick act only while this is 0.
     */
    internal var updateState = 0

    /** Set when the user confirms leaving a running upgrade, just before the page finishes. */
    @JvmField
    var abortRequested = false
    internal var retryCount = 0
    val visible = MutableLiveData(true)
    internal var progressScale = 0f

    internal var newVersion = ""
    /**
     * Starts true, so a click before any check result runs the check again. Only code 3 in
     * watchCheck sets it false, and then the next click calls watchUpdate instead.
     */
    private var isLatest = true
    internal var autoCheck = false
    /**
     * Uses postValue because its callers run on Dispatchers.IO, not the main thread.
     */
    private fun showChecking() {
        title.postValue(application.getString(R.string.device_update_checking))
        checking.postValue(true)
        subtitle.postValue("")
        imageRes.postValue(R.drawable.device_img_checking)
    }

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            if (updateState == 0) {
                isLatest = true
                showChecking()
                watchCheck()
            }
        }
    }

    internal fun showUpdatePrompt(errorMsg: String) {
        title.postValue(errorMsg)
        checking.postValue(false)
        subtitle.postValue("")
        imageRes.postValue(R.drawable.device_img_update)
    }

    fun onUpdateClick(view: View) {
        val deviceClient = mIDeviceManagerSpi.getConnectedDevice()
        LogUtil.logVerbose("UpdateViewModel, deviceClient = $deviceClient")
        if (deviceClient != null) {
            LogUtil.logVerbose("UpdateViewModel, mUpdateState = $updateState")

            // Below 30 or a reading of 102 only reports the battery level
            if (deviceClient.getBattery().battery < 30 || deviceClient.getBattery().battery == 102) {
                // A battery level of 25, for example, posts 25 as progress and starts nothing.
                // getBattery is called up to three times, so each comparison reads the value
                // again.
                progress.postValue(deviceClient.getBattery().battery)
            } else if (!NetworkUtil.isNetworkValidated(application)) {
                ToastUtil.showStringRes(R.string.common_network_not_available, application)
            } else if (updateState == 0) {
                viewModelScope.launch(Dispatchers.IO) {
                    if (isLatest) {
                        showChecking()
                        watchCheck()
                    } else {
                        checking.postValue(false)
                        imageRes.postValue(R.drawable.device_img_sending)
                        watchUpdate()
                    }
                }
            }
        }
    }

    private suspend fun watchCheck() {
        val hwDeviceClient =
            mIDeviceManagerSpi.getConnectedDevice() ?: return
        if (hwDeviceClient is HealthDeviceClient) {
            deviceNumber.postValue(application.getString(R.string.health_device_number) + ": " + hwDeviceClient.mac)
        }

        // The result is used only when it is a Triple. Its parts are read as the code, the current
        // version and the new version.
        val updateRes = hwDeviceClient.queryOperateState(512)
        LogFormatter.logObject("updateStatusPair:", updateRes, LogUtil)
        if (updateRes is Triple<*, *, *>){
            val registerData = updateRes as Triple<Int, String, String>
            // Emitted before the screen is updated, so collectors also receive codes the when
            // below ignores. Those codes leave the screen unchanged.
            mIDeviceManagerSpi.getFirmwareUpgradeStateFlow().emit(registerData)
            when(registerData.first){
                // 1 and 5 are both shown as already up to date
                1, 5 ->{
                    isLatest = true
                    val errorMsg = application.getString(R.string.health_device_already_new_version)
                    showUpdatePrompt(errorMsg)

                }
                // For example, Triple(3, "1.0.2", "1.0.5") sets the title to the new-version
                // string followed by " 1.0.5", sets versionText to "1.0.2" and sets isLatest to
                // false.
                3 ->{
                    isLatest = false
                    val currentVersion = registerData.second.toString()
                    newVersion = registerData.third.toString()
                    title.postValue(application.getString(R.string.health_device_check_new_version)+" "+newVersion)
                    checking.postValue(false)
                    versionText.postValue(currentVersion)
                    subtitle.postValue(application.getString(R.string.health_device_update))
                    imageRes.postValue(R.drawable.device_img_update)
                }
                2->{
                    isLatest = true
                    val currentVersion = registerData.second
                    title.postValue(application.getString(R.string.health_device_already_new_version))
                    checking.postValue(false)
                    versionText.postValue(currentVersion)
                    subtitle.postValue("")
                    imageRes.postValue(R.drawable.device_img_latest)
                }

            }
        }

    }

    private suspend fun watchUpdate() {
        val hwDeviceClient = mIDeviceManagerSpi.getConnectedDevice() ?: return
        if (hwDeviceClient is HealthDeviceClient) {
            deviceNumber.postValue(application.getString(R.string.health_device_number) + ": " + hwDeviceClient.mac)
        }
        // This result is compared with plain Ints. Any value other than 4 or 5 leaves the sending
        // image that onUpdateClick posted.
        val updateRes = hwDeviceClient.queryOperateState(1024)
        LogUtil.logInfo("updateRes:$updateRes")
        if (updateRes==4){
            // Reset to true so the next click checks again rather than upgrading again.
            isLatest = true
            title.postValue(application.getString(R.string.health_device_already_new_version))
            checking.postValue(false)
            subtitle.postValue("")
            imageRes.postValue(R.drawable.device_img_latest)
        }
       else if (updateRes==5){
            // After a failure isLatest is also true, so a retry first runs a new check.
            isLatest = true
            val errorMsg = application.getString(R.string.device_update_failed)
            showUpdatePrompt(errorMsg)

        }

    }

    companion object {
        /**
         * For example, 45 gives "45%", or "%45" when the default locale's language is Turkish.
         */
        fun formatPercent(number: Int): String {
            val tmp = StringFormatUtil.formatUs("%d", number)
            // Turkish puts the percent sign before the number
            return if (Locale.getDefault().language == "tr") {
                "%" + tmp
            } else tmp + "%"
        }
    }
}
