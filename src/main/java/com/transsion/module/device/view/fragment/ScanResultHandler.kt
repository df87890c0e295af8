/*
 * Bundles three unrelated callbacks around one untyped target, and each casts it to the type its
 * role expects. As a scan-result callback, it reads the QR contents; for a matching download link
 * it extracts a product id and a MAC address and passes them to onQrDeviceScanned, and for any
 * other non-blank contents it shows an invalid-code toast. As a message channel handler, it
 * replies with a one-null list or with F_2.a of the thrown error. As a ProcessCallback, it passes
 * the target to HwSifliDevice.onCompleteAction.
 */
package com.transsion.module.device.view.fragment

import androidx.activity.result.ActivityResultCallback
import com.journeyapps.barcodescanner.ScanIntentResult
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.C_2
import io.flutter.plugins.camerax.F_2

class ScanResultHandler(
    private val target: Any
) : ActivityResultCallback<ScanIntentResult>, ProcessCallback, BasicMessageChannel.MessageHandler<Any?> {

    override fun onActivityResult(result: ScanIntentResult) {
        val fragment = target as DeviceFragment
        LogUtil.logDebug(fragment.logTag + ",qrcode=" + result.contents)
        // Null or blank contents, as from a cancelled scan, are ignored without a toast.
        if (result.contents != null && result.contents.trim().isNotEmpty()) {
            val qrContent = result.contents.trim()
            // Only download links that carry a product id and a MAC address are accepted
            if (qrContent.startsWith("https://api.device-portal.example/app/appdownload") &&
                qrContent.contains("pid=") && qrContent.contains("&mac") &&
                qrContent.substringAfter("mac=").isNotEmpty()
            ) {
                // The pid is the text between the first "pid=" and "&mac", e.g.
                // "...pid=123&mac=aabbccddeeff" gives "123".
                val pid = qrContent.substringAfter("pid=").substringBefore("&mac")
                // "AABBCCDDEEFF" -> "AA:BB:CC:DD:EE:FF"
                val mac = qrContent.substringAfter("mac=")
                    .replace("(.{2})".toRegex(), ":$1").substring(1).uppercase()
                fragment.onQrDeviceScanned(pid, mac)
            } else {
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.device_scan_qr_invalid_hint)
                ToastUtil.showForce(activity, message)
            }
        }
    }

    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val cameraX = target as C_2
        // The message must be a list whose first element is a Long; any other shape throws before
        // the try block, so no reply is sent.
        val l = (o as List<*>)[0] as Long
        val wrapped: List<*>
        try {
            cameraX.f()
            cameraX.d.remove(l)
            // A list holding a single null is the reply when both calls finish without throwing.
            wrapped = listOf<Any?>(null)
        } catch (e: Throwable) {
            wrapped = F_2.a(e)
        }
        // Exactly one reply is sent on either path.
        reply.reply(wrapped)
    }

    override fun run() {
        HwSifliDevice.onCompleteAction(target as HwSifliDevice)
    }
}
