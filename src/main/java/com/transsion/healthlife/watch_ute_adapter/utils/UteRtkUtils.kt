/*
 * Checks whether a newer firmware exists for a connected watch and runs the Realtek update.
 * checkNewVersion asks the watch for its firmware version over BLE, picks a supported phone
 * language, queries the version service, and turns the reply into a TCFirmwareVersionInfo status.
 * When the service answers, the reply is cached in the object's fields, and update later reads the
 * download URL and file name from them, so a successful check has to come before update. The cache
 * is shared across the process and each check that gets a reply overwrites it.
 */
package com.transsion.healthlife.watch_ute_adapter.utils

import android.content.Context
import annotations4.TypeMethodParamAnnotation
import ble.client.BleClient
import watch.callback.WatchEventListener
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus
import app.ble.command.DeviceCommandSender
import app.common.values.UnitValue
import callbacks.OnVersionListener
import log.Logger2
import versioncheck.VersionApi as UteVersionChecker
import versioncheck.VersionApi.VersionInfo as RemoteVersionInfo
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object UteRtkUtils {

    private var mRemoteVersion: RemoteVersionInfo? = null
    private var mLocalVersion: String? = null
    /**
     * Set from latestVersion whenever the service answers and stays null until then. A later check
     * that gets no reply leaves the previous value in place.
     */
    private var mOtaFileUrl: String? = null
    /**
     * Set from btServerVersion together with mOtaFileUrl, and handed to the caller as the new
     * version.
     */
    private var fileName: String? = null

    /**
     * Hands the cached URL and file name to RtkUpdateUtil, which performs the transfer and reports
     * through listener. With no cached URL it returns at once without touching the device.
     */
    suspend fun update(
        context: Context,
        deviceAddress: String,
        listener: WatchEventListener
    ): UnitValue {
        val url = mOtaFileUrl
        if (null == url) {
            return UnitValue.instance
        }
        RtkUpdateUtil.update(
            context,
            url,
            deviceAddress,
            fileName.toString(),
            null,
            listener
        )
        return UnitValue.instance
    }


    /**
     * Stops an update started through RtkUpdateUtil for the client's current address.
     */
    fun abort(context: Context, uteBleClient: BleClient) {
        val deviceAddress = uteBleClient.deviceAddress
        RtkUpdateUtil.abort(context, deviceAddress ?: "")
    }

    @TypeMethodParamAnnotation
    suspend fun checkNewVersion(context: Context, uteBleClient: BleClient): TCFirmwareVersionInfo {
        return getRemoteVersion(context, uteBleClient)
    }

    private suspend fun getRemoteVersion(
        context: Context,
        uteBleClient: BleClient
    ): TCFirmwareVersionInfo {
        val adapter = GattDfuAdapter.getInstance(context)
        // Suspends until the watch answers. The cached local version is overwritten even when the
        // answer is null.
        val localDeviceOtaVersion = getLocalDeviceOtaVersion(uteBleClient)

        mLocalVersion = localDeviceOtaVersion
        log("localDeviceOtaVersion $localDeviceOtaVersion")
        // Without a local version the service cannot be asked, so the result is reported as latest
        // with no version fields.
        if (null == localDeviceOtaVersion) {
            return TCFirmwareVersionInfo.newBuilder()
                .setStatus(TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest)
                .build()
        }
        val phoneLanguage = getPhoneLanguage()
        val checkNewVersion = getUteBtServerVersion(localDeviceOtaVersion, phoneLanguage)
        log("checkNewVersion $checkNewVersion")
        // A failed or thrown service call also ends up here, because getUteBtServerVersion maps
        // exceptions to null.
        if (null == checkNewVersion) {
            return TCFirmwareVersionInfo.newBuilder()
                .setStatus(TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest)
                .setVersionInfo(localDeviceOtaVersion)
                .setVersionNewInfo("")
                .build()
        }
        mRemoteVersion = checkNewVersion
        mOtaFileUrl = checkNewVersion.latestVersion
        fileName = checkNewVersion.btServerVersion

        Logger2.log("getUteBtServerVersion $fileName,$mOtaFileUrl")
        // A positive updateFlag means an update is offered. A flag of 1 yields NewVersion with
        // btServerVersion as the new version, while 0 or a negative flag yields VersionLatest with
        // an empty new version.
        if (checkNewVersion.updateFlag > 0) {
            return TCFirmwareVersionInfo.newBuilder()
                .setStatus(TCWatchUpdateStatus.WatchUpdateStatusUpdateNewVersion)
                .setVersionInfo(localDeviceOtaVersion)
                .setVersionNewInfo(fileName)
                .build()
        } else {
            return TCFirmwareVersionInfo.newBuilder()
                .setStatus(TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest)
                .setVersionInfo(localDeviceOtaVersion)
                .setVersionNewInfo("")
                .build()
        }

    }

    private fun getPhoneLanguage(): String {
        val language =
            arrayOf(
                "zh",
                "zh-cn",
                "cn",
                "zh-hk",
                "hk",
                "en",
                "de",
                "es",
                "fr",
                "it",
                "ja",
                "ko",
                "ru",
                "hi",
                "th",
                "ar",
                "pt",
                "bn",
                "ms",
                "nl",
                "el",
                "la",
                "sv",
                "id",
                "pl",
                "tr",
                "cs",
                "et",
                "vi",
                "fil",
                "fi",
                "he",
                "is",
                "nb"
            )
        // Locale.language is only the language code, so a zh-CN locale is checked as "zh". A code
        // not in the list, such as "sw", falls back to "en".
        var phoneLanguage = Locale.getDefault().language
        if (!language.contains(phoneLanguage)) {
            phoneLanguage = "en"
        }
        return phoneLanguage
    }

    private suspend fun getUteBtServerVersion(
        localVersion: String,
        phoneLanguage: String
    ): RemoteVersionInfo? {

        // Creates the shared checker on first use. runCatching turns any exception from creation
        // or fetchVersion into a null result.
        return runCatching {
            if (null == UteVersionChecker.instance) {
                UteVersionChecker.instance = UteVersionChecker()
            }
            UteVersionChecker.instance?.fetchVersion(localVersion, phoneLanguage)
        }.getOrNull()
    }

    // Suspends until the watch reports its firmware version; resumes with null on failure.
    private suspend fun getLocalDeviceOtaVersion(uteBleClient: BleClient): String? {
        return suspendCancellableCoroutine { continuation ->
            if (uteBleClient.getListener() == null) continuation.resume(null)
            // The listener must be a DeviceCommandSender, and the cast throws if it is another
            // type.
            uteBleClient.getListener()?.let {
                (it as DeviceCommandSender).queryFirmwareVersion(object : OnVersionListener {

                    override fun queryFirmwareVersionSuccess(version: String) {
                        Logger2.log("getLocalDeviceOtaVersion $version")
                        // The guard stops a late or repeated callback from resuming the
                        // continuation a second time, which would throw.
                        if (!continuation.isCompleted) {
                            continuation.resume(version)
                        }
                    }

                    override fun queryFirmwareVersionFail() {
                        Logger2.log("queryFirmwareVersionFail")
                        if (!continuation.isCompleted) {
                            continuation.resume(null)
                        }
                    }

                })
            }

        }
    }

}
