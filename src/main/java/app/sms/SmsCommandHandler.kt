/*
 * Handles SMS-related device events, a server licence response and a firmware start-command frame
 * in one class. What payload holds depends on which path is used. buildFrame and toString read it
 * as a byte array, accept reads it as a PhoneStateMonitor, and response reads it as a
 * DeviceSession. A holder built for one path must not be used on another, or the cast fails. On
 * the SMS paths, SEND_SMS permission is checked and passed to the device as a command before any
 * message goes out, and messages go out only when permission is granted.
 */
package app.sms

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.login.listener.ConnectByMacTask
import app.sms2.FcDeviceEvent
import app.sms2.SmsMessage
import app.telecom.PhoneStateMonitor
import app.telecom.SmsRecipient
import app.telecom.SmsUtils
import app.util.HexFormatter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.veepoo.protocol.listener.base.IUpdateSdkResponse
import com.veepoo.protocol.model.datas.UserDateInfo
import dfu.pack.LogHelper
import he.g_2
import packet2.DateFormatter
import packet2.DeviceSession
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.URLEncoder
import java.util.Locale
import java.util.Objects

class SmsCommandHandler : g_2<Any?>, IUpdateSdkResponse {
    /**
     * Set once per constructor; the no-argument form marks the holder as a start command, which
     * toString relies on.
     */
    val kind: Int
    var payload: Any? = null

    /**
     * Leaves payload null, so buildFrame then returns only the header byte followed by zeros.
     */
    constructor() {
        kind = StartCommand
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Returns a 17-byte frame: header 1, then the first 16 payload bytes. A 20-byte payload fills
     * bytes 1–16 and drops its last four bytes. A null payload, or one shorter than 16, leaves
     * bytes 1–16 at zero.
     */
    fun buildFrame(): ByteArray {
        val frame = ByteArray(17)
        frame[0] = 1
        val data = payload as ByteArray?
        if (data != null && data.size >= 16) {
            System.arraycopy(data, 0, frame, 1, 16)
        }
        return frame
    }

    /**
     * Branches on the event kind. Any kind other than 11, 12, 13 or 103 does nothing.
     */
    override fun accept(event: Any?) {
        val ev = event as FcDeviceEvent
        val monitor = payload as PhoneStateMonitor
        // Kind 11 only registers with SmsUtils and skips all permission checks.
        if (ev.kind == 11) {
            SmsUtils.register(monitor.context)
            return
        }
        // Filled only on the kind 13 path, with the subscription key chosen to send from.
        var smsListener: Int? = null
        // A non-string payload becomes null, so kind 12 then sends nothing.
        val content: String? = ev.payload as? String
        if (ev.kind == 12) {
            if (content != null && content.isNotEmpty()) {
                val context: Context = monitor.context
                val result = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.SEND_SMS
                ) == PackageManager.PERMISSION_GRANTED
                // The command built from the permission result is passed on whether or not
                // permission was granted. Sending below only happens if it was.
                androidx.camera.core.impl.utils.f_2.b(monitor.owner.protocol().smsPermissionCommand(result))
                if (result) {
                    SmsUtils.register(context)
                    // Kind 12 broadcasts: the same text goes to every subscription's number, sent
                    // under that subscription's key.
                    val subscriptions = monitor.subscriptionListeners
                    if (subscriptions != null) {
                        val size = subscriptions.size()
                        var index = 0
                        while (index < size) {
                            val key = subscriptions.keyAt(index)
                            val value = subscriptions.valueAt(index) as SmsRecipient
                            val log = ck.a_2.a
                            log.m("Fc#Telephony")
                            log.d(
                                "send sms id:%d number:%s content:%s",
                                key,
                                value.phoneNumber,
                                content
                            )
                            val subscriberPhoneNumber: String? = value.phoneNumber
                            // Entries without a number are logged but skipped.
                            if (subscriberPhoneNumber != null) {
                                SmsUtils.sendSms(
                                    context,
                                    key,
                                    subscriberPhoneNumber,
                                    content
                                )
                            }
                            index++
                        }
                    }
                    // The raw listener is sent to in addition to the subscriptions, with a null
                    // key.
                    val rawListener = monitor.rawListener
                    if (rawListener != null) {
                        val log = ck.a_2.a
                        log.m("Fc#Telephony")
                        log.d(
                            "send sms id:def number:%s content:%s",
                            rawListener.phoneNumber,
                            content
                        )
                        val rawPhone: String? = rawListener.phoneNumber
                        if (rawPhone != null) {
                            SmsUtils.sendSms(context, null, rawPhone, content)
                        }
                    }
                }
            }
        } else if (ev.kind == 13) {
            // Kind 13 sends one message, to the number carried in the event, choosing which
            // subscription key to send it under.
            val subscriptionInfo: SmsMessage? = ev.payload as? SmsMessage
            if (subscriptionInfo != null) {
                val context: Context = monitor.context
                val result = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.SEND_SMS
                ) == PackageManager.PERMISSION_GRANTED
                androidx.camera.core.impl.utils.f_2.b(monitor.owner.protocol().smsPermissionCommand(result))
                if (result) {
                    val subscriptions = monitor.subscriptionListeners
                    val value2: String? = subscriptionInfo.phoneNumber
                    if (subscriptions != null) {
                        val size = subscriptions.size()
                        var index = 0
                        // Prefer the subscription whose number matches, else the first one that has a number
                        while (index < size) {
                            val key = subscriptions.keyAt(index)
                            val phone: String? = (subscriptions.valueAt(index) as SmsRecipient).phoneNumber
                            // An exact match wins even if a fallback was found earlier. For keys
                            // 1:"", 2:"x", 3:"y" and target "y" the key is 3. For target "z" it
                            // stays 2, the first non-empty number. Two nulls also count as a
                            // match.
                            if (phone == value2) {
                                smsListener = key
                                break
                            }
                            if (phone != null && phone.isNotEmpty() && smsListener == null) {
                                smsListener = key
                            }
                            index++
                        }
                    }
                    val log = ck.a_2.a
                    log.m("Fc#Telephony")
                    log.d(
                        "send sms id2:%s number:%s content:%s",
                        smsListener.toString(),
                        value2,
                        subscriptionInfo.content
                    )
                    // Sent even when no subscription was chosen, in which case the key is null.
                    SmsUtils.sendSms(
                        context,
                        smsListener,
                        value2,
                        subscriptionInfo.content
                    )
                }
            }
        } else if (ev.kind == 103) {
            // Kind 103 only reports the permission state, without sending any SMS.
            val context: Context = monitor.context
            val hasPermission = androidx.core.content.f_2.b(
                context,
                Manifest.permission.SEND_SMS
            ) == PackageManager.PERMISSION_GRANTED
            val handle = monitor.owner.protocol()
            // The command is type 2 and code 0xE6, with payload [0, 0] if permission is granted or
            // [0, 0xFF] if not, on the session's channel.
            androidx.camera.core.impl.utils.f_2.b(
                ConnectByMacTask.buildCommand(
                    2.toByte(),
                    0xe6.toByte(),
                    byteArrayOf(
                        0,
                        if (hasPermission) 0.toByte() else 0xff.toByte()
                    ),
                    handle.channel
                )
            )
        }
    }

    override fun response(code: Int, response: String) {
        // Both ends are included, so 200 and 300 are accepted; other codes are ignored silently.
        if (code in 200..300) {
            try {
                val serialize = JsonParser()
                // Malformed JSON is swallowed by the catch below, leaving the stored data and
                // connection untouched.
                val receivedMsg = serialize.parse(response) as JsonObject
                val expire = receivedMsg["expire"]
                val basicType = receivedMsg["basicType"]
                val oxygenType = receivedMsg["oxygenType"]
                val hrvType = receivedMsg["hrvType"]
                val femaleType = receivedMsg["femaleType"]
                val ecgDisearseType = receivedMsg["ecgDisearseType"]
                Objects.toString(expire)
                val deviceExpire = UserDateInfo()
                // On this path payload must be the session that owns the connection the data is
                // saved to.
                val handle = payload as DeviceSession
                deviceExpire.setDeviceNubmer(handle.deviceNumber)
                // Update date is formatted from 0 by DateFormatter.
                deviceExpire.updateDate = DateFormatter.format(0)
                deviceExpire.expireDate = expire.asString
                val basicTypeStr: String? = basicType.asString
                deviceExpire.basicType = basicTypeStr
                deviceExpire.oxygenType = oxygenType.asString
                deviceExpire.hrvType = hrvType.asString
                deviceExpire.femaleType = femaleType.asString
                deviceExpire.ecgDisearseType = ecgDisearseType.asString
                try {
                    val baos = ByteArrayOutputStream()
                    // Java serialization of the whole UserDateInfo object is what gets stored.
                    val oos = ObjectOutputStream(baos)
                    oos.writeObject(deviceExpire)
                    // ISO-8859-1 maps each byte to one character, so the binary serialization
                    // survives as a string. URL encoding then turns it into plain text that can be
                    // stored.
                    val str = URLEncoder.encode(
                        baos.toString("ISO-8859-1"),
                        "UTF-8"
                    )
                    oos.close()
                    baos.close()
                    LogHelper.log("serialize str =", str, "serial")
                    handle.connection.saveServerDay(str)
                } catch (e: IOException) {
                    // A failed save is only printed; the disconnect check below still runs.
                    e.printStackTrace()
                }
                // A missing basic type or "0" ends the connection after the data has been saved.
                if (basicTypeStr == null || basicTypeStr == "0") {
                    handle.connection.disConnect()
                }
            } catch (e: JsonSyntaxException) {
                // invalid JSON response
            }
        }
    }

    /**
     * Only start commands get a readable form, with code 0x01 and the payload bytes in hex. Every
     * other kind falls back to the default object string.
     */
    override fun toString(): String = when (kind) {
        StartCommand -> String.format(
            Locale.US,
            "StartDfuCmd(0x%02X) {\n\tparams=%s\n}",
            1.toByte(),
            HexFormatter.format(payload as ByteArray?)
        )
        else -> super.toString()
    }

    companion object {
        const val StartCommand = 0
    }
}
