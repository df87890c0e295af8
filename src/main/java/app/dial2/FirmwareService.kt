/*
 * Makes blocking HTTP calls for firmware features. One asks a version-check endpoint whether the
 * watch has a newer build. The other fetches a per-device key and pushes the outcome to the watch
 * through a PacketRequest. Both calls run synchronously on the calling thread and build a fresh
 * OkHttpClient each time. Failures surface as IOException, while queryFirmwareVersion returns null
 * whenever no applicable upgrade exists.
 */
package app.dial2

import app.bluetooth.PacketRequest
import timber.log.Timber
import com.pritezo.melritec.sdk.bean.FcHardwareType
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import firmware.HardwareUpgradeInfo
import firmware.VersionUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

internal object FirmwareService {

    /**
     * Returns upgrade info only when every check passes: the server reports errorCode 0, names a
     * version, URL and known type (P, F or A), the UI scope check passes, and the server version
     * is greater than the installed one. A null rawData returns null before any request is made.
     */
    @Throws(IOException::class)
    fun queryFirmwareVersion(hardwareInfo: FcDeviceInfo, uiVersion : String?): HardwareUpgradeInfo? {
        if (hardwareInfo.rawData == null) return null

        // Timber.tag applies only to the next log call, so every log in this object sets it again.
        Timber.tag("FcSDK")
        Timber.d("queryFirmwareVersion request => hardwareInfo:${hardwareInfo} uiVersion:$uiVersion")

        val client = OkHttpClient()
        val form = FormBody.Builder()
            .add("hardwareInfo", hardwareInfo.toString().substring(0,76))
            .also {
                if (!uiVersion.isNullOrEmpty()) {
                    it.add("uiVersion", uiVersion)
                }
            }
            .build()
        val request = Request.Builder()
            .url(System.getProperty("app.dial2.firmware_check_url", "https://firmware.example/public/checkVersion/v2")!!)
            .post(form)
            .build()
        // use closes the response on every path, including the early returns and throws inside the
        // block.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")

            val content = response.body?.string()
            if (content.isNullOrEmpty()) throw IOException("Unexpected data $content")

            Timber.tag("FcSDK")
            Timber.d("queryFirmwareVersion response => content:$content")
            val jsonObject = JSONObject(content)
            val errorCode = jsonObject.getInt("errorCode")
            // A nonzero errorCode is raised as an IOException carrying the server's errorMsg, not
            // returned as "no update".
            if (errorCode != 0) {
                val errorMsg = jsonObject.optString("errorMsg")
                throw IOException("Unexpected result $errorCode:$errorMsg")
            }
            val dataObject = jsonObject.getJSONObject("data")
            val firmwareVersion = dataObject.optString("hardwareInfo")
            // A missing version or URL means there is no usable upgrade, and that is reported as
            // null rather than as an error.
            if (firmwareVersion.isNullOrEmpty()) return null
            val firmwareUrl = dataObject.optString("hardwareUrl")
            if (firmwareUrl.isNullOrEmpty()) return null
            val firmwareDes = dataObject.optString("hardwareRemark")
            // Unrecognised type letters map to null, and that null is rejected further down.
            val firmwareType = when (dataObject.optString("hardwareType")) {
                "P" -> FcHardwareType.PATCH
                "F" -> FcHardwareType.FLASH
                "A" -> FcHardwareType.APP
                else -> null
            }
            // optLong and optBoolean fall back to 0 and false when these keys are absent.
            val firmwareSize = dataObject.optLong("hardwareSize")
            val isForce = dataObject.optBoolean("isHardwareForce")
            val uiVersionScope = dataObject.optString("uiVersionScope")
            val appNumScope = dataObject.optString("appNumScope")

            // The APP scope rule treats an empty uiVersionScope, or the literal text "null", as no
            // scope. Otherwise uiVersion must equal the scope and appNumScope must contain the
            // installed version. For example, scope "A1" with uiVersion "A2" yields null.
            if (firmwareType == null) return null

            //ui didn't match return null
            if (firmwareType == FcHardwareType.APP
                && !uiVersionScope.isNullOrEmpty()
                && uiVersionScope != "null"
                && !(uiVersion != null
                    && uiVersion == uiVersionScope
                    && !appNumScope.isNullOrEmpty()
                    && appNumScope.contains(firmwareType.getVersion(hardwareInfo), false))) return null

            // An equal or older server build falls through to the null return below.
            if (firmwareType.getVersion(firmwareVersion) > firmwareType.getVersion(hardwareInfo)) {
                return HardwareUpgradeInfo(VersionUtils.formatVersion(firmwareVersion), firmwareDes, firmwareUrl, firmwareType, firmwareSize, isForce)
            }
        }
        return null
    }



    /**
     * Reports the outcome to the watch through specialFeature: code 0 carries the key, 1 follows
     * an HTTP failure, and 2 follows an empty cpuId, an empty body or a blank key. A nonzero
     * status throws without notifying the watch.
     */
    fun fetchGomoreKey(cpuId: String, specialFeature : PacketRequest) {
        if (cpuId.isEmpty()) {
            // subscribe fires the notification without waiting, and onErrorComplete swallows its
            // failure, so the IOException below is thrown whether or not it reaches the watch.
            specialFeature.request(2,"").onErrorComplete()
                .subscribe()
            throw IOException("cpuId is empty")
        }
        val client = OkHttpClient()
        // addEncoded sends the values as given, without form-encoding them, so cpuId goes out
        // exactly as passed.
        val form = FormBody.Builder()
            .addEncoded("client_id", "YOUR_CLIENT_ID")
            .addEncoded("client_secret", "YOUR_CLIENT_SECRET")
            .addEncoded("device_id", cpuId)
            .build()
        val request = Request.Builder()
            .header("Accept", "application/json")
            .url("https://saas-api.gomore.club/api/firmware/key/get")
            .post(form)
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Timber.tag("FcSDK")
                Timber.i("queryGomoreKey fail code=${response.code}")
                specialFeature.request(1,"").onErrorComplete()
                    .subscribe()
                throw IOException("Unexpected code $response")
            }
            val content = response.body?.string()
            if (content.isNullOrEmpty()) {
                Timber.tag("FcSDK")
                Timber.i("queryGomoreKey response isNullOrEmpty code=${response.code}")
                specialFeature.request(2,"").onErrorComplete()
                    .subscribe()
                throw IOException("Unexpected data $content")
            }
            Timber.tag("FcSDK")
            // Only the length is logged, keeping the key text out of the log.
            Timber.d("queryGomoreKey response => length:${content.length}")
            val jsonObject = JSONObject(content)
            // optInt defaults to -1, so a missing status counts as failure.
            val status = jsonObject.optInt("status", -1)
            if (status != 0) {
                Timber.tag("FcSDK")
                Timber.i("queryGomoreKey fail status=${status}")
                throw IOException("Unexpected result status=$status")
            }
            val key = jsonObject.optString("key")
            Timber.tag("FcSDK")
            Timber.d("key received")
            if (key.isNullOrBlank()) {
                specialFeature.request(2,"").onErrorComplete()
                    .subscribe()
                throw IOException("Unexpected key $content")
            }
            // On success, an error while sending the key is logged by ErrorLogger and then
            // swallowed.
            specialFeature.request(0,key).doOnError(ErrorLogger).onErrorComplete()
                .subscribe()
        }
    }

    /**
     * Logs key-send failures at warning level under the FcSDK tag.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(ex: Throwable) {
            Timber.tag("FcSDK")
            Timber.w(ex)
        }
    }
}
