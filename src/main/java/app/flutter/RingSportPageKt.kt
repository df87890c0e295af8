/*
 * Asks Flutter whether the ring sport page is open and suspends until the channel result resumes
 * the coroutine. When a device manager is found and no V2 device is connected, it answers false
 * without calling Flutter.
 */
package app.flutter

import com.transsion.common.flutter.FlutterUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import app.AppHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ServiceLoader
import kotlin.coroutines.resume

suspend fun isInRingSportPage(): Boolean = suspendCancellableCoroutine { cont ->
    ServiceLoader.load(IDeviceManagerSpi::class.java, AppHolder.sApplication.classLoader)
        .firstOrNull()
        ?.let { deviceManagerSpi ->
            val device = deviceManagerSpi.getConnectedDevice()
            if (device == null || !device.isDeviceV2()) {
                cont.resume(false)
                return@suspendCancellableCoroutine
            }
        }
    // This is also reached when ServiceLoader finds no device-manager implementation.
    FlutterUtil.getMainChannel(AppHolder.sApplication)
        .invokeMethod("in_ring_sport_page", "", RingSportPageResult(cont))
}
