/*
 * Works out whether a firmware update is offered for the connected watch and returns a Triple of
 * result code, local firmware version and server version. It first runs remoteVersionBlock on the
 * main dispatcher. It then asks the device store for its firmware version through a callback
 * bridged into a suspension. Finally it queries VersionApi with that version and a language code.
 * A successful lookup also stores its versions in latestVersion and btServerVersion for later
 * readers.
 */
package com.transsion.watchute

import android.app.Application
import app.AppHolder
import ble.client.BleClient as BleConnectionHolder
import com.transsion.common.utils.LogUtil
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import log.Logger2
import versioncheck.VersionApi

object RemoteVersionChecker {
    /**
     * Set only after a successful lookup, so after a failed check it keeps its previous value.
     */
    var latestVersion: String? = null
    var btServerVersion: String? = null


    val context: Application
        get() = AppHolder.sApplication


    suspend fun checkVersion(): Triple<Int, String, String> {
        // checkVersion suspends until remoteVersionBlock finishes on the main thread, and only
        // then is the firmware queried.
        withContext(Dispatchers.Main, remoteVersionBlock)
        // This resumes when the firmware callback delivers a value, or with null when no device
        // store exists. A null value gives result code 5.
        val localDeviceOtaVersion = suspendCancellableCoroutine<String?> { cont ->
            val bleDevice = BleConnectionHolder.getInstance()?.deviceStore
            if (bleDevice == null) cont.resume(null) else bleDevice.queryFirmwareVersion(ContinuationFirmwareCallback(cont))
        }
        LogUtil.logDebug("localDeviceOtaVersion $localDeviceOtaVersion")
        return if (localDeviceOtaVersion == null) {
            Triple(5, "", "")
        } else {
            val lang = arrayOf(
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
            val local: String = Locale.getDefault().language
            // A language not in the list falls back to English; for example, a default language of
            // "sw" sends "en".
            val applicationLocale: String = if (local in lang) local else "en"
            // Any exception while creating the API or fetching becomes null, which gives code 2
            // with an empty server version, the same result as no update.
            val versionInfo = runCatching {
                // A single shared VersionApi is reused, and one is created and stored on first
                // use.
                val info = VersionApi.instance ?: VersionApi().apply {
                    VersionApi.instance = this
                }
                info.fetchVersion(
                    localDeviceOtaVersion,
                    applicationLocale
                )
            }.getOrNull()
            LogUtil.logDebug("checkNewVersion $versionInfo")

            if (versionInfo == null) {
                Triple(2, localDeviceOtaVersion, "")
            } else {
                latestVersion = versionInfo.latestVersion
                btServerVersion = versionInfo.btServerVersion
                Logger2.log("getUteBtServerVersion $btServerVersion,$latestVersion")
                // An updateFlag of 1 or more gives code 3 together with the server version, while
                // 0 or below gives code 2.
                if (versionInfo.updateFlag > 0) {
                    Triple(3, localDeviceOtaVersion, versionInfo.btServerVersion)
                } else {
                    Triple(2, localDeviceOtaVersion, "")
                }
            }
        }
    }


}
