package app.analytics

import android.util.Log
import app.attributes.AttributeKey
import app.bundles.BundleUtil
import app.callback.EventHandler
import app.tracking.Analytics
import com.transsion.ga.anateh

class AnalyticsReporter : EventHandler {

    override fun onCleanup(eventName: Any?) {
        // eventName must be a String. Any other value, including null, throws at the cast.
        val bundle = BundleUtil.stringBundle("v", eventName as String)
        val analyticsEvent = anateh("cleanupEvents_oom", bundle)
        Analytics.instance.track(analyticsEvent)
    }

    companion object {
        @JvmStatic
        fun substringFrom(startIndex: Int, text: String, message: String): String {
            // message is ignored. A startIndex beyond the text length throws.
            return text.substring(startIndex, text.length)
        }

        @JvmStatic
        fun putDeviceFeatures(
            hasBattery: Int,
            hasSensor: Int,
            buildModel: AttributeKey,
            map: HashMap<Int?, DeviceFeatures>,
            key: Int?
        ) {
            map[key] = DeviceFeatures(hasBattery, hasSensor, buildModel)
        }

        @JvmStatic
        fun logError(level: Int, tag: String, sb: StringBuilder) {
            // level is appended after whatever the builder already holds.
            sb.append(level)
            Log.e(tag, sb.toString())
        }
    }
}
