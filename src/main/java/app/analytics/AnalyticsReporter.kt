/*
 * Reports a cleanup event to the tracker singleton as a bundle holding the name under key v. Its
 * static helpers are independent of each other: one returns a text suffix, one stores a new XMSSMT
 * parameter set in a map, and one appends a level to a builder and logs the builder's text as an
 * error.
 */
package app.analytics

import android.util.Log
import androidx.core.os.bundleOf
import app.callback.EventHandler
import com.transsion.ga.AthenaTracker
import com.transsion.ga.anateh
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters

class AnalyticsReporter : EventHandler {

    override fun onCleanup(eventName: Any?) {
        // The cast throws when eventName is null or is not a String.
        val bundle = bundleOf("v" to eventName as String)
        val analyticsEvent = anateh("cleanupEvents_oom", bundle)
        AthenaTracker.instance.report(analyticsEvent)
    }

    companion object {
        @JvmStatic
        fun substringFrom(startIndex: Int, text: String, message: String): String {
            // Returns text from startIndex to its end; for example, 2 and abcd give cd.
            return text.substring(startIndex, text.length)
        }

        @JvmStatic
        fun putDeviceFeatures(
            hasBattery: Int,
            hasSensor: Int,
            buildModel: ASN1ObjectIdentifier,
            map: HashMap<Int?, XMSSMTParameters>,
            key: Int?
        ) {
            map[key] = XMSSMTParameters(hasBattery, hasSensor, buildModel)
        }

        @JvmStatic
        fun logError(level: Int, tag: String, sb: StringBuilder) {
            sb.append(level)
            Log.e(tag, sb.toString())
        }
    }
}
