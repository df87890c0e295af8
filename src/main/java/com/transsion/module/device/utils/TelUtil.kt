/*
 * Forwards phone call state changes to the connected health device. listenCallState stores the
 * context weakly and the on/off flag, then registers or clears one shared PhoneStateListener on
 * the TelephonyManager. The listener turns each state change into a DeviceCallEntity. For an
 * incoming number it looks up a contact name through PhoneLookup, and if that query throws
 * IllegalArgumentException it scans every contact phone row instead. sendCall finds the
 * IDeviceManagerSpi implementation through ServiceLoader and passes the entity, with the device
 * mac, to the connected HealthDeviceClient. The listener reads the context and flag stored by
 * listenCallState, and it is only registered by that call.
 */
package com.transsion.module.device.utils

import android.Manifest.permission.READ_CONTACTS
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.PhoneLookup
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasPermission
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceCallEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.lang.ref.WeakReference
import java.util.ServiceLoader

object TelUtil {

    /**
     * Created on the first listenCallState call and reused by every later call.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * A weak reference, so the singleton does not hold the caller's context; once it is cleared,
     * the ringing branch skips the contact lookup.
     */
    private var weakContext: WeakReference<Context>? = null

    /**
     * Holds the last value passed to listenCallState and is copied into every DeviceCallEntity
     * that is sent.
     */
    private var listening = false

    /**
     * A single instance, so the LISTEN_NONE call that turns listening off refers to the same
     * listener that was registered earlier.
     */
    private val callStateListener = CallStateListener()

    class CallStateListener : PhoneStateListener() {

        // Only the ringing state does a contact lookup, and nothing is sent for ringing when the
        // number is null.
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            when (state) {
                // IDLE 与 OFFHOOK 都按 OFFHOOK(2) 通知设备
                TelephonyManager.CALL_STATE_IDLE,
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    LogUtil.logInfo("CALL_STATE_OFFHOOK")
                    sendCall(DeviceCallEntity(2, "", listening))
                }

                TelephonyManager.CALL_STATE_RINGING -> {
                    LogUtil.logInfo("CALL_STATE_RINGING")
                    phoneNumber?.let {
                        // Builds the display text: the contact name and a space when a name is
                        // found, then the raw number. For example, name X with number 12345 gives
                        // "X 12345", and no name gives "12345".
                        val sb = StringBuffer()
                        if (null == weakContext) {
                            LogUtil.logInfo("weakContext is null")
                        }
                        var callPhoneName = ""

                        // The lookup runs only while the context is alive and READ_CONTACTS is
                        // granted; otherwise callPhoneName stays empty and only the number is
                        // sent.
                        weakContext?.get()?.let { context ->
                            if (ContextCompat.checkSelfPermission(
                                    context,
                                    READ_CONTACTS,
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                LogUtil.logInfo("queryNameByNumber context:$context")
                                var name: String? = null
                                context.contentResolver.run {
                                    var cursor: Cursor? = null
                                    try {
                                        // Queries the PhoneLookup filter URI with the URI-encoded
                                        // number, asking only for the display name and number
                                        // columns.
                                        cursor = query(
                                            Uri.withAppendedPath(
                                                PhoneLookup.CONTENT_FILTER_URI,
                                                Uri.encode(it)
                                            ),
                                            arrayOf(
                                                PhoneLookup.DISPLAY_NAME,
                                                CommonDataKinds.Phone.NUMBER
                                            ),
                                            null,
                                            null,
                                            null
                                        )
                                        if (cursor != null) {
                                            if (cursor!!.moveToFirst() && cursor!!.count > 0) {
                                                // Walks the rows until one has a non-null, non-empty
                                                // display name, or until the rows run out.
                                                do {
                                                    val currentName =
                                                        cursor!!.getString(
                                                            cursor!!.getColumnIndex(
                                                                PhoneLookup.DISPLAY_NAME
                                                            )
                                                        )
                                                    name = currentName
                                                } while ((name == null || name == "") && cursor!!.moveToNext())
                                            }
                                        }
                                    } catch (e: IllegalArgumentException) {
                                        // On IllegalArgumentException from the lookup, falls back
                                        // to comparing the number against every contact phone row.
                                        name = queryNameByScanningContacts(this, it)
                                    } finally {
                                        // The cursor is closed whether the query succeeds or
                                        // throws.
                                        cursor?.close()
                                    }

                                    if (name != null) {
                                        LogUtil.logInfo("name:$name")
                                        sb.append(name).append(" ")
                                        callPhoneName = name
                                    }
                                }
                            }
                        }

                        LogUtil.logInfo("phoneNumber:$it")
                        LogUtil.logInfo("callPhoneName:$callPhoneName")

                        // The number always comes last, after the optional name.
                        sb.append(it)
                        telephonyManager.run {
                            // Uses 1 as the first argument for ringing, and also passes the name
                            // and the raw number as separate fields.
                            sendCall(DeviceCallEntity(1,
                                sb.toString(), listening, callPhoneName, it))
                        }
                    }
                }
            }
            super.onCallStateChanged(state, phoneNumber)
        }
    }


    /**
     * Records the context and flag, gets the TelephonyManager on first use, then registers the
     * listener for LISTEN_CALL_STATE or clears it with LISTEN_NONE. When turning off, it also
     * sends an entity whose first argument is 3. Exceptions from listen or sendCall are caught
     * here and only logged.
     */
    fun listenCallState(context: Context, on: Boolean) {
        LogUtil.logInfo("callInListener")
        weakContext = WeakReference(context)
        this.listening = on

        if (telephonyManager == null) {
            telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        runCatching {
            if (!context.hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
                LogUtil.logDebug("callInListener no permission")
            }
            telephonyManager?.listen(
                callStateListener,
                if (on) PhoneStateListener.LISTEN_CALL_STATE else PhoneStateListener.LISTEN_NONE
            )

            if (!on) {
                sendCall(DeviceCallEntity(3, "", listening))
            }
        }.onFailure {
            LogUtil.logDebug("callInListener failed $it")
        }
    }

    /**
     * 遍历所有联系人号码（去掉空格后）与 number 比较，返回匹配联系人的 name
     *
     * 常用
     * PhoneLookup.DISPLAY_NAME(显示联系人姓名) = "display_name"
     * Phone.NUMBER(显示电话号码) = "data1"
     */
    private fun queryNameByScanningContacts(contentResolver: ContentResolver, number: String): String? {
        // Reads every row of the phone data table. Spaces are removed from each stored number
        // before an exact compare, so "123 456" matches "123456" but "+1 23456" does not.
        val projection = arrayOf(
            CommonDataKinds.Phone._ID,
            CommonDataKinds.Phone.DISPLAY_NAME,
            CommonDataKinds.Phone.NUMBER
        )
        // Stays null, so the method returns null when no row matches, when the cursor is null or
        // when the query throws.
        val result = null
        var phoneCursor: Cursor? = null
        try {
            // 查询联系人数据库
            phoneCursor = contentResolver.query(
                CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
            )
            if (phoneCursor != null) {
                while (phoneCursor!!.moveToNext()) {
                    // 得到手机号码
                    val displayName =
                        phoneCursor!!.getString(phoneCursor!!.getColumnIndex("display_name"))
                    val phoneNumber =
                        phoneCursor!!.getString(phoneCursor!!.getColumnIndex("data1"))
                            ?.replace(" ", "")
                    LogUtil.logInfo("displayName:$displayName  phoneNumber:$phoneNumber")
                    if (phoneNumber == number) {
                        // Returns the first match in cursor order, and finally still closes the
                        // cursor.
                        return displayName
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            LogUtil.logWarn("TelUtil#queryNameByNumber(), IllegalArgumentException, " + e.message)
        } finally {
            phoneCursor?.close()
        }
        return result
    }

    /**
     * Loads the IDeviceManagerSpi service on every call and uses the first implementation found.
     * With no connected device, the entity is only logged and then dropped.
     */
    private fun sendCall(deviceCallEntity: DeviceCallEntity) {
        val iDeviceManagerSpi =
            ServiceLoader.load(IDeviceManagerSpi::class.java, this.javaClass.classLoader).first()
        val connectDevice = iDeviceManagerSpi.getConnectedDevice() as HealthDeviceClient?
        LogUtil.logVerbose("TelUtil, sendCall() deviceCallEntity: $deviceCallEntity, connectedDevice: $connectDevice")
        if (connectDevice != null) {
            // Passes a Pair of the device mac and the entity, with operation 64.
            connectDevice.onOperate(64, Pair(connectDevice.mac, deviceCallEntity))
        }
    }
}
