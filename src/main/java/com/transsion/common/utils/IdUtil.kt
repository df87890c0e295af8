/*
 * Builds an uppercase device ID for the connected device reported by an IDeviceManagerSpi: eight
 * characters cut from its pid, then its MAC address without colons. did is rebuilt on every read,
 * and getDidPrefix recovers the pid-derived part.
 */
package com.transsion.common.utils

import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.Locale
import java.util.ServiceLoader

object IdUtil {

    /**
     * Looked up once, on first use, with IdUtil's class loader; if several providers are found the
     * last one wins, and it is null if there are none.
     */
    private val mIDeviceManagerSpi by lazy {
        ServiceLoader.load(IDeviceManagerSpi::class.java,
            IdUtil::class.java.classLoader).iterator().asSequence().lastOrNull()
    }

    fun getDeviceManagerSpi() = mIDeviceManagerSpi

    val did: String
        get() {
            mIDeviceManagerSpi?.let {

                val connectedDevice = it.getConnectedDevice()
                if (connectedDevice == null) {
                    return ""
                }
               val pid = connectedDevice.pid
                val deviceAddress = connectedDevice.getMacAddress();
                // Only a 20-character pid starting with "0x" is used; any other pid makes did fall
                // through to "".
                if (pid.startsWith("0x") && pid.length == 20) {
                    val mac = deviceAddress.replace(":", "").trim()
                    val creatDid = buildDidFromPid(pid) + mac
                    LogUtil.logDebug(("DidUtil,creatDid:" + creatDid + ",pid:").toString() + pid + ",deviceAddress:" + deviceAddress)
                    return creatDid.uppercase(Locale.ROOT)
                }
            }
            return ""
        }
    fun getDidPrefix(did: String): String {
        if (did.length<8){
            return "";
        }
        return did.subSequence(0,8).toString()
    }

    fun buildDidFromPid(pid: String): String {
        val stringBuffer = StringBuilder()
        // Takes indices 4–5, then 8–9, then the last four; a range past the end adds nothing. For
        // example, "0x12345678901234ABCD" gives "3478ABCD".
        stringBuffer.append(try { pid.substring(4..5) } catch (e: Exception) { "" })
        stringBuffer.append(try { pid.substring(8..9) } catch (e: Exception) { "" })
        stringBuffer.append(try { pid.substring(pid.length - 4 until pid.length) } catch (e: Exception) { "" })
        return stringBuffer.toString().uppercase()
    }
}
